/*
 * One Robolectric test, run with native graphics so bitmaps keep real pixels, follows the
 * launcher's first start. Starting the home activity opens QuickSettingActivity; the test picks
 * the second of four themes, applies it, checks a wallpaper pixel, and then recreates the launcher
 * to check that the picker is not started again. Theme loading and applying finish outside the
 * test's direct calls, so waitFor polls a condition, running the main looper after each short
 * sleep and failing after 15 seconds.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.guide.QuickSettingActivity;
import com.model.creative.launcher.guide.ThemeSelectFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The first start opens the theme picker; the theme picked there sets its wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunTest {

    @Before
    public void installApps() {
        // Runs before the test, so the launcher starts with the same apps each time.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * The condition is checked before any sleep, so one already true returns at once; each 20 ms
     * sleep gives other threads time, and the idle runs what they posted.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstStartPicksAThemeAndSetsItsWallpaper() throws Exception {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home).setup();
        Launcher launcher = controller.get();
        // The launcher must finish binding its desktop before the picker intent is looked for.
        DesktopSettingsTest.waitForBind(launcher);
        Intent picker = shadowOf(launcher).getNextStartedActivity();
        assertEquals(QuickSettingActivity.class.getName(), picker.getComponent().getClassName());

        QuickSettingActivity quick = Robolectric.buildActivity(QuickSettingActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ThemeSelectFragment fragment = (ThemeSelectFragment) quick.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView list = quick.findViewById(R.id.select_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        // Items are clicked only once the fragment reports its themes loaded.
        waitFor(() -> ThemeSelectFragment.isLoaded(fragment));

        // The second theme, Forest Green, is picked; the first is no longer selected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The pick is read back from the fragment, not only from the row's view.
        assertEquals("Forest Green", fragment.getThemeSelected().title);
        assertFalse(((android.widget.CheckBox) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.theme_check_iv)).isChecked());
        assertEquals("Forest Green", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.theme_check_tv)).getText().toString());

        // Apply sets its wallpaper, then the picker closes once the desktop is written.
        quick.findViewById(R.id.theme_select_goto).performClick();
        // isFinishing turns true once the picker calls finish, after the desktop is written.
        waitFor(quick::isFinishing);
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(quick)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The wallpaper's top-left pixel must equal the ARGB value the test expects for the picked
        // theme.
        assertEquals(0xff2e7d32, wallpaper.getPixel(0, 0));

        // The picker opens on the first start only.
        controller.recreate();
        // The recreated launcher also has to bind before its started intents are checked.
        DesktopSettingsTest.waitForBind(controller.get());
        // Null means the new instance started no activity.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
