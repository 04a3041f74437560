/*
 * Checks that the dock background settings reach the home screen's dock, in both the default and
 * the iOS layouts. Each test starts the home screen and opens the dock background page through the
 * settings hub's dock screen. It moves that page's controls, then tears the page down and checks
 * the stored values. It restarts the home screen and checks the rebuilt dock, its padding, size
 * and margin, or its drawn pixels. The iOS tests set a static flag and reset it in finally, since
 * every later test shares it. Drawing to bitmaps relies on the native graphics mode set on the
 * class.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.drawable.BezierRoundCornerDrawable;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.dock.DockBgSettingActivity;
import com.model.creative.launcher.setting.dock.ShapeDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The dock background chosen in the settings shows on the home screen's dock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DockBgSettingsTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** The dock's background drawn on a 200 x 100 bitmap. */
    private static Bitmap drawDock(Launcher launcher) {
        // The default dock background must be a ShapeDrawable; it is drawn on a fixed 200 x 100
        // bitmap so pixels can be read at known points.
        Drawable background = launcher.findViewById(R.id.hotseat).getBackground();
        assertTrue(background instanceof ShapeDrawable);
        return draw(background, 200, 100);
    }

    @Test
    public void dockShapeAndTransparencyChosenInSettingsShowOnDock() throws Exception {
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        // The default dock background fills the dock to its edges.
        assertEquals(Color.WHITE, drawDock(home.get()).getPixel(2, 50) | 0xFF000000);
        ActivityController<DockBgSettingActivity> page = openDockBgPage(home);
        DockBgSettingActivity dockBg = page.get();
        // Its preview shows the dock's icons, in their order.
        ShortcutAndWidgetContainer icons = home.get().getHotseat().getLayout().getShortcutsAndWidgets();
        RecyclerView preview = dockBg.findViewById(R.id.dock_preview);
        // Idling lets the RecyclerView bind and lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(icons.getChildCount(), preview.getAdapter().getItemCount());
        // The preview shows the very drawable object the first dock icon uses, not a copy.
        assertSame(((BubbleTextView) icons.getChildAt(0, 0)).getIcon(),
                ((ImageView) ((ViewGroup) preview.getChildAt(0)).getChildAt(0)).getDrawable());
        // Choosing the rectangle is stored as shape 2, and an alpha progress of 20 is stored as
        // 20.
        dockBg.findViewById(R.id.rect).performClick();
        SeekBar alpha = dockBg.findViewById(R.id.dockbg_alpha_seek);
        alpha.setProgress(20);
        // Turning the background off is prime-only: an unpaid user is offered prime and it stays on.
        android.widget.CompoundButton enable = dockBg.findViewById(R.id.dockbg_check);
        // The click is refused for an unpaid user, so the box stays checked and the prime offer
        // activity starts instead.
        enable.performClick();
        assertTrue(enable.isChecked());
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(dockBg).getNextStartedActivity().getComponent().getClassName());
        // The stored values are read only after the page is paused, stopped and destroyed.
        page.pause().stop().destroy();
        assertEquals(2, SettingData.getDockBgShape(home.get()));
        assertEquals(20, SettingData.getDockBgAlpha(home.get()));

        // Back on the home screen the dock is built again with the rectangle, inset from the
        // sides, at 80% opacity.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Launcher rebuilt = home.get();
        DesktopSettingsTest.waitForBind(rebuilt);
        Bitmap dock = drawDock(rebuilt);
        // Progress 20 of the transparency gives 80% opacity: 255 * 0.8 = 204 in the middle of the
        // dock. The pixel at x = 2 is fully clear because the rectangle is inset from the sides.
        assertEquals(0, Color.alpha(dock.getPixel(2, 50)));
        assertEquals(204, Color.alpha(dock.getPixel(100, 50)));
    }

    /** The dock background page, opened from the home through the settings hub's dock screen. */
    private static ActivityController<DockBgSettingActivity> openDockBgPage(ActivityController<Launcher> home) {
        // The hub's first started activity is the daily offer, drained so the next one is the dock
        // background page.
        LauncherSetting setting = SettingsHubTest.openSettings(home.get(), null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // The home screen is paused and stopped, so the callers can restart it after the page
        // closes.
        home.pause().stop();
        SettingsHubTest.tap(setting, "dock");
        // The dock entry is a nested screen, so its "pref_dock_bg" row is tapped inside that
        // screen's dialog.
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("dock"), "pref_dock_bg");
        return Robolectric.buildActivity(DockBgSettingActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
    }

    @Test
    public void iosDockWidthMarginChosenInSettingsInsetsTheDock() throws Exception {
        // The static flag switches to the iOS dock; finally resets it so other tests run with the
        // default layout.
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
            CellLayout dockPage = (CellLayout) home.get().getHotseat().getChildAt(0);
            int before = dockPage.getPaddingLeft();
            ActivityController<DockBgSettingActivity> page = openDockBgPage(home);
            ((SeekBar) page.get().findViewById(R.id.width_margin)).setProgress(200);
            page.pause().stop().destroy();
            assertEquals(2f, SettingData.getDockWidthMarginScale(home.get()), 0.001f);

            // Back on the home screen the dock's icons stand twice as far from its sides.
            home.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            DesktopSettingsTest.waitForBind(home.get());
            dockPage = (CellLayout) home.get().getHotseat().getChildAt(0);
            // The dock page's left and right padding are doubled from the default recorded before
            // the change.
            assertEquals(before * 2, dockPage.getPaddingLeft());
            assertEquals(before * 2, dockPage.getPaddingRight());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    @Test
    public void iosPreviewTakesTheChosenTransparencyAndAutomaticColour() throws Exception {
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            DockBgSettingActivity page = openDockBgPage(DesktopSettingsTest.startHomeController()).get();
            BezierRoundCornerDrawable preview = (BezierRoundCornerDrawable) page.findViewById(R.id.dock_preview).getBackground();
            // The default transparency of 50 gives alpha 0x7f on white; progress 30 gives alpha
            // 0xb2.
            assertEquals(0x7fffffff, preview.getColor()); // white at the default transparency 50
            ((SeekBar) page.findViewById(R.id.dockbg_alpha_seek)).setProgress(30);
            assertEquals(0xb2ffffff, preview.getColor());
            for (int id : new int[] {R.id.auto_color, R.id.customize_color}) {
                android.widget.RadioButton button = page.findViewById(id);
                button.setPressed(true);
                button.performClick();
                // The automatic color gives translucent white 0x40ffffff; choosing the custom
                // color brings back 0xb2ffffff from the transparency set above.
                assertEquals(id == R.id.auto_color ? 0x40ffffff : 0xb2ffffff, preview.getColor());
            }
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    @Test
    public void iosDockHeightCornerBottomMarginAndAutoColourChosenInSettingsShapeTheDock() throws Exception {
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
            assertClearOfDockWithIconsInItsMiddle(home.get());
            // The dock's base height from resources; the height scale set below multiplies it.
            int height = home.get().getResources().getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_height);
            ActivityController<DockBgSettingActivity> page = openDockBgPage(home);
            ((SeekBar) page.get().findViewById(R.id.dock_height)).setProgress(100);
            SeekBar corner = page.get().findViewById(R.id.corner_radius);
            assertEquals(70, corner.getProgress()); // the default corner
            corner.setProgress(40);
            ((SeekBar) page.get().findViewById(R.id.bottom_margin)).setProgress(200);
            android.widget.RadioButton auto = page.get().findViewById(R.id.auto_color);
            auto.setPressed(true);
            auto.performClick();
            page.pause().stop().destroy();
            assertEquals(1.5f, SettingData.getDockHeightScale(home.get()), 0.001f);
            assertEquals(0.2f, SettingData.getDockCornerScale(home.get()), 0.001f);

            // Back on the home screen, and at the next start, the dock is one and a half times as
            // tall, twice its side margin above the bottom, and rounded as the preview rounds it:
            // a radius of a fifth of its height, translucent white by day.
            home.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            DesktopSettingsTest.waitForBind(home.get());
            assertDockShaped(home.get(), height);
            home.pause().stop().destroy();
            // A fresh start of the home screen must read the same stored settings and shape the
            // dock the same way.
            assertDockShaped(DesktopSettingsTest.startHomeController().get(), height);
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    /** The iOS dock as the dock background page previews it with the settings of the test above. */
    private static void assertDockShaped(Launcher launcher, int height) {
        Hotseat dock = launcher.getHotseat();
        float scale = SettingData.getDockHeightScale(launcher);
        // The expected height is truncated to whole pixels, just as the dock's laid-out height is
        // an int.
        int tall = (int) (height * scale);
        int side = launcher.getDeviceProfile().hotseatWidthMargin;
        assertEquals(tall, dock.getHeight());
        assertEquals(side * 2, ((android.view.ViewGroup.MarginLayoutParams) dock.getLayoutParams()).bottomMargin);
        assertTrue(dock.getBackground() instanceof BezierRoundCornerDrawable);
        assertEquals(0x40ffffff, ((BezierRoundCornerDrawable) dock.getBackground()).getColor());
        BezierRoundCornerDrawable expected = new BezierRoundCornerDrawable();
        // The radius is a fraction of the scaled height: with scale 1.5 and corner 0.2 it is
        // height * 0.3.
        expected.setRadius(height * scale * SettingData.getDockCornerScale(launcher));
        expected.setColor(0x40ffffff);
        // The offset insets the expected shape by the side margin on the left and the right, as
        // the dock's own background is drawn.
        expected.setOffset(new RectF(side, 0, side, 0));
        // The two drawables are drawn at the dock's size and compared pixel by pixel.
        assertTrue(draw(expected, dock.getWidth(), tall).sameAs(draw(dock.getBackground(), dock.getWidth(), tall)));
        assertClearOfDockWithIconsInItsMiddle(launcher);
    }

    /** The desktop and its page indicator end above the iOS dock, and its icons stand in its middle. */
    private static void assertClearOfDockWithIconsInItsMiddle(Launcher launcher) {
        Hotseat dock = launcher.getHotseat();
        // Neither the desktop nor its page indicator may reach below the dock's top.
        assertTrue(launcher.getWorkspace().getBottom() <= dock.getTop());
        assertTrue(launcher.getWorkspace().getPageIndicator().getBottom() <= dock.getTop());
        BubbleTextView icon = (BubbleTextView) dock.getLayout().getShortcutsAndWidgets().getChildAt(0, 0);
        Rect bounds = new Rect();
        icon.getIconBounds(bounds);
        // The icon's bounds are moved from its own coordinates into the drag layer's, so they can
        // be compared with the dock's top and bottom.
        launcher.getDragLayer().offsetDescendantRectToMyCoords(icon, bounds);
        // The icon's vertical center must sit within one pixel of the dock's middle.
        assertEquals((dock.getTop() + dock.getBottom()) / 2f, bounds.exactCenterY(), 1f);
    }

    private static Bitmap draw(Drawable drawable, int width, int height) {
        // ARGB_8888 keeps the alpha channel that the transparency checks read.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
