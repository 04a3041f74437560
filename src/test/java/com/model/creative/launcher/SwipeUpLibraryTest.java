/*
 * Checks on a Robolectric home screen that a swipe up on the workspace opens the apps drawer only
 * when the stored swipe-up action asks for it. The test installs the apps and starts the home. It
 * then changes the stored gesture value and the library's swipe-up switch between swipes. swipeUp
 * feeds one synthetic gesture and drains the main looper, so each assertion sees the gesture's
 * effect.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The swipe-up target of the library settings ("17" app library, "4" drawer) opens the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SwipeUpLibraryTest {

    /**
     * Sends a straight drag at x 500 from y 1500 up to y 600: one down, two moves and an up, 20 ms
     * apart, so the finger covers 900 pixels in 60 ms.
     */
    private static void swipeUp(Workspace ws) {
        long t = SystemClock.uptimeMillis();
        // Every event carries t as its down time, which ties the four into one gesture; only the
        // event time moves on.
        ws.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        ws.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 1200, 0));
        ws.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 500, 900, 0));
        ws.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 500, 600, 0));
        // Runs whatever the gesture posted to the main looper, so its effect is in place before
        // the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storedSwipeUpTargetOpensTheDrawer() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        // Nothing set: a swipe up does nothing.
        swipeUp(launcher.getWorkspace());
        assertFalse(launcher.isAllAppsVisible());

        // The library settings' "app library" choice.
        SettingData.setGuestureAction(launcher, "pref_guesture_swipe_up", "17");
        // After the value 17 is stored, the same gesture must now open the drawer.
        swipeUp(launcher.getWorkspace());
        assertTrue(launcher.isAllAppsVisible());
        // Closes the drawer so the next swipe starts again from the workspace; a drawer left open
        // would make the next assertTrue pass whatever the swipe did.
        launcher.hideAllApps();

        // The "drawer" choice is 4 while the library's swipe-up switch is on; else 4 is edit mode.
        SettingData.setGuestureAction(launcher, "pref_guesture_swipe_up", "4");
        // The switch is written after the action value; both are read when the swipe is handled,
        // so their order here does not matter.
        SettingData.setSwipeUpOpenAppLibraryOrDrawer(launcher, true);
        swipeUp(launcher.getWorkspace());
        assertTrue(launcher.isAllAppsVisible());
        launcher.hideAllApps();
        // With the switch off, the same value 4 must leave the drawer shut and put the workspace
        // in overview mode instead.
        SettingData.setSwipeUpOpenAppLibraryOrDrawer(launcher, false);
        swipeUp(launcher.getWorkspace());
        assertFalse(launcher.isAllAppsVisible());
        assertTrue(launcher.getWorkspace().isInOverviewMode());
    }
}
