package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickHueView;
import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.IconColorScheme;

/** Quick action 127: the colour icon editor opened from an icon's menu. */
@RunWith(RobolectricTestRunner.class)
public class ColorIconEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void colorIconsActionOpensTheEditorAndAPickedHueIsKept() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View settings = QuickActionTest.icon(launcher, 0, 0, 0);
        QuickActionTest.longPress(launcher, settings).getContentView().findViewById(127).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ColorIconEditBottomDialogFragment editor = (ColorIconEditBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditFragment");
        assertNotNull(editor);
        assertTrue(editor.getDialog().isShowing());
        // The editor works on the icons of the page shown.
        assertTrue(editor.getItems().contains(settings.getTag()));

        // The user opens the colour config tab and touches the hue strip a third of the way along.
        editor.getBinding().tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View root = editor.getDialog().getWindow().getDecorView();
        ColorPickHueView hue = root.findViewById(2131362986);
        assertNotNull(hue);
        if (hue.getWidth() == 0) {
            hue.layout(0, 0, 360, 40);
        }
        long t = SystemClock.uptimeMillis();
        hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hue.getWidth() / 3f, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.GREEN, editor.getSelectColor());
    }

    /** A colour, shape and decoration picked go to every icon and stay for the next start. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedColourShapeAndDecorationGoToEveryIconAndAreKept() throws Exception {
        Request.requestMap.clear();
        ResourceServer server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, server.address());
        try {
            Launcher launcher = LauncherTest.startHome();
            View settings = QuickActionTest.icon(launcher, 0, 0, 0);
            QuickActionTest.longPress(launcher, settings).getContentView().findViewById(127).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ColorIconEditBottomDialogFragment editor = (ColorIconEditBottomDialogFragment)
                    launcher.getSupportFragmentManager().findFragmentByTag("ColorIconEditFragment");

            // Colour: the hue strip; the icons on the page shown take it at once.
            ColorPickHueView hue = tab(editor, 1, 2131362986);
            long t = SystemClock.uptimeMillis();
            hue.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hue.getWidth() / 3f, 10, 0));
            IconCache colours = editor.getColorCache();
            waitFor(() -> bgColours(colours).contains(backgroundOf(icon(settings))));

            // Shape: the circle; decoration: the first mark of the server's list.
            click(tab(editor, 2, R.id.shapeRecyclerView), 3);
            RecyclerView marks = tab(editor, 3, R.id.recyclerView);
            waitFor(() -> marks.getAdapter() != null);
            click(marks, 1);
            waitFor(() -> decorated(icon(settings)));

            editor.dismiss();
            // The folders, the dock and the drawer take it too.
            waitFor(() -> {
                boolean all = decorated(((FolderIcon) QuickActionTest.icon(launcher, 0, 0, 1)).getFolderInfo().contents.get(0).mIcon)
                        && decorated(icon(launcher.getHotseat().getLayout().getShortcutsAndWidgets().getChildAt(0)));
                for (AppInfo app : launcher.getAllApps()) {
                    all &= decorated(app.iconBitmap);
                }
                return all;
            });
            assertEquals(IconCache.COLOR_ADAPTER_THEME, SettingData.getThemePackageName(launcher));

            // The next start's icon cache, made from the kept theme, draws them alike.
            IconCache next = new IconCache(launcher, SettingData.getThemePackageName(launcher));
            ComponentName cn = ((ShortcutInfo) settings.getTag()).intent.getComponent();
            assertTrue(next.getIcon(cn).sameAs(launcher.getModel().mIconCache.getIcon(cn)));
            assertTrue(decorated(next.getIcon(cn)));
        } finally {
            System.clearProperty(Request.SERVER_PROPERTY);
            server.stop();
        }
    }

    /** The view of the editor's tab page, once the tab is selected and its page laid out. */
    private static <T extends View> T tab(ColorIconEditBottomDialogFragment editor, int index, int id) {
        editor.getBinding().tabLayout.getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is laid out where the pager's scroll ends.
        androidx.viewpager2.widget.ViewPager2 pager = editor.getBinding().viewPager;
        pager.setCurrentItem(index, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1500);
        shadowOf(Looper.getMainLooper()).idle();
        return pager.findViewById(id);
    }

    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Bitmap icon(View view) {
        return ((BitmapDrawable) ((TextView) view).getCompoundDrawables()[1]).getBitmap();
    }

    /** The colour in the icon's shape above the app's silhouette. */
    private static int backgroundOf(Bitmap icon) {
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 10);
    }

    private static java.util.List<Integer> bgColours(IconCache cache) {
        java.util.List<Integer> colours = new java.util.ArrayList<>();
        for (IconColorScheme scheme : cache.colorSchemes) {
            colours.add(scheme.getBgColors().get(0).getColors().get(0) | 0xff000000);
        }
        return colours;
    }

    /** A round icon (its corner left clear) with the server's yellow mark in its top right corner. */
    private static boolean decorated(Bitmap icon) {
        int size = icon.getWidth();
        return icon.getPixel(0, 0) == 0 && icon.getPixel(size * 4 / 5, size / 5) == 0xffffd600;
    }
}
