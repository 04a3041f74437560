package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.allapps.search.SearchKeyboardView;
import com.model.creative.launcher.list.PinnedHeaderListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The drawer's letter keypad finds apps by the first letters of their labels. */
@RunWith(RobolectricTestRunner.class)
public class DrawerKeypadTest {

    /** The labels of the apps the drawer grid shows, in order. */
    private static List<String> apps(PinnedHeaderListView list) {
        List<String> apps = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup cells = list.getAdapter().getView(i, null, list).findViewById(R.id.row_viewgroup);
            for (int c = 0; c < 4; c++) {
                Object tag = cells.findViewById(1000 + c).getTag();
                if (tag instanceof AppInfo && ((AppInfo) tag).title != null) {
                    apps.add(((AppInfo) tag).title.toString());
                }
            }
        }
        return apps;
    }

    /**
     * The key as the screen draws it; its word (white) reads on the key at 4.5:1 or better, the
     * key's colour taken at its left edge.
     */
    private static Bitmap keyReads(View keypad, int id, String word) {
        View key = keypad.findViewById(id);
        assertEquals(word, key.getContentDescription().toString());
        Bitmap drawn = Bitmap.createBitmap(key.getWidth(), key.getHeight(), Bitmap.Config.ARGB_8888);
        key.draw(new Canvas(drawn));
        int white = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                white += drawn.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(word + " drawn", white > 10);
        int keyColour = drawn.getPixel(1, key.getHeight() / 2);
        assertTrue(word, androidx.core.graphics.ColorUtils.calculateContrast(Color.WHITE, keyColour) >= 4.5);
        return drawn;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void keypadLettersShowMatchingApps() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        OSAppLibraryLayout library = launcher.getAppLibrary();
        PinnedHeaderListView list = library.findViewById(R.id.category_list);
        SearchKeyboardView keypad = library.findViewById(R.id.search_keyboard_view);
        assertEquals(View.GONE, keypad.getVisibility());

        // A tap on the drawer's search label opens the keypad.
        library.findViewById(R.id.btn_search).performClick();
        assertEquals(View.VISIBLE, keypad.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Each key shows its letter or word.
        assertFalse(keyReads(keypad, R.id.key_c, "C").sameAs(keyReads(keypad, R.id.key_l, "L")));
        keyReads(keypad, R.id.key_pound, "#");
        keyReads(keypad, R.id.btn_delete, "Delete");
        keyReads(keypad, R.id.btn_down, "Down");

        keypad.findViewById(R.id.key_c).performClick();
        assertEquals(List.of("Calculator", "Calendar", "Camera", "Clock"), apps(list));
        keypad.findViewById(R.id.key_l).performClick();
        assertEquals(List.of("Clock"), apps(list));
        // Delete takes back a letter; a letter that starts no label shows no app.
        keypad.findViewById(R.id.btn_delete).performClick();
        keypad.findViewById(R.id.key_z).performClick();
        assertEquals(List.of(), apps(list));

        // Deleting the query leaves the search: the grid shows all apps again.
        keypad.findViewById(R.id.btn_delete).performClick();
        keypad.findViewById(R.id.btn_delete).performClick();
        assertEquals(10, apps(list).size()); // the 9 test apps and the launcher
    }
}
