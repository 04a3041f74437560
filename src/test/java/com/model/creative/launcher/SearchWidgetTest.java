/*
 * Tests the 4x1 search-bar widget under Robolectric with native graphics, so drawables really
 * render into bitmaps. It adds the widget from the widget list in edit mode and taps it. It then
 * stores a bar colour, builds a new home screen, opens the style page from the widget's long-press
 * popup and checks the colour the bar draws. Starting the launcher, opening the list and finding
 * the placed view are done by helpers from the other launcher tests.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.example.search.SearchActivity;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.SearchWidgetView;

/** The search-bar widget from the widget list opens search, and edit opens its style page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchWidgetTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tapOpensSearchEditOpensTheStylePageAndTheKeptStyleShows() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        WidgetListTest.row(WidgetListTest.openList(launcher), "Search bar (4x1)").performClick();
        // Runs the tasks the row click posted to the main thread, so the placed widget exists
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        View widget = QuickActionTest.icon(launcher, 0, 0, 2);
        assertTrue(widget instanceof SearchWidgetView);

        widget.performClick();
        // Pops the oldest activity start the shadow recorded, which must be the one started by the
        // widget tap.
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        // The colour the style page keeps is the bar's colour when the home screen is built again.
        SettingData.setSearchBarColor(launcher, 0xFFF44336);
        Launcher again = LauncherTest.startHome();
        widget = QuickActionTest.icon(again, 0, 0, 2);
        // The popup's view with id 105 is the entry that must start the style page, as asserted
        // just below.
        QuickActionTest.longPress(again, widget).getContentView().findViewById(105).performClick();
        Intent style = shadowOf(again).getNextStartedActivity();
        assertEquals(SearchStyleActivity.class.getName(), style.getComponent().getClassName());
        Drawable bar = widget.findViewById(R.id.search_body_container).getBackground();
        // The bar's background is drawn into a 200x40 bitmap and its centre pixel (100, 20) is
        // read, so the test checks the colour actually painted, whatever drawable type holds it.
        // Because the stored colour is fully opaque, the pixel must equal it exactly.
        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.setBounds(0, 0, 200, 40);
        bar.draw(new Canvas(bitmap));
        assertEquals(0xFFF44336, bitmap.getPixel(100, 20));
    }
}
