/*
 * Robolectric tests that start the user guide from the settings' About screen and check its
 * TeachingView on the home screen. Each test pauses and stops the home controller before tapping
 * the guide entry, then restarts and resumes it, as when the home goes behind the settings and
 * comes back. A 500 ms idle then gives the tutorial time to appear. One test checks the first step
 * and that back hides it, also for a later home start. The other reaches the settings from edit
 * mode and checks the tutorial's drawing order and that it takes a tap meant for the strip.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;
import android.view.View;

import com.model.creative.blurfilter.TeachingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The settings' user guide shows its tutorial over the home screen until it is ended. */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

    @Test
    public void userGuideShowsTheTutorialOnTheHomeUntilBackEndsIt() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // A controller, unlike a started activity, lets the test drive pause, stop, restart and
        // resume.
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        LauncherSetting setting = SettingsHubTest.openSettings(home.get(), null);
        // The home is stopped while the settings screen is in front.
        home.pause().stop();
        SettingsHubTest.tap(setting, "about");
        // The guide entry lives in the nested "about" preference screen, tapped open just before.
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("about"), "pref_user_guide");
        // Coming back to the home is what shows the tutorial.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Its first step, the guide moving down the line to the arrow.
        TeachingView tutorial = home.get().findViewById(R.id.teaching_view);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        assertEquals(View.VISIBLE, tutorial.guideView.getVisibility());
        assertEquals(View.GONE, tutorial.doneView.getVisibility());
        // The first step's tip is the pull-down-for-recent-apps label.
        assertEquals(home.get().getString(R.string.action_pull_down_recent_apps_label), tutorial.tipView.getText().toString());
        float density = home.get().getResources().getDisplayMetrics().density;
        // A positive translation means the guide has moved down from its start.
        assertTrue(tutorial.guideView.getTranslationY() > 0);
        // The line fills the 80 dp not yet covered by the guide, within 1 px. For example, at
        // density 2 with the guide moved 40 px, the line is 160 − 40 = 120 px high.
        assertEquals(80 * density - tutorial.guideView.getTranslationY(), tutorial.lineView.getLayoutParams().height, 1);

        // Back goes through the activity's back dispatcher, as a system back would.
        home.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, tutorial.getVisibility());
        // A later home start must not show the tutorial again once it has been ended.
        TeachingView next = LauncherTest.startHome().findViewById(R.id.teaching_view);
        assertEquals(View.GONE, next.getVisibility());
    }

    @Test
    public void userGuideChosenFromEditModeStandsInFrontOfTheEditStripAndTakesTheTap() throws Exception {
        // In edit mode, as EditModeTest.startInEditMode() goes there, on a home that can pause.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_guesture_pinch_in", "4").commit();
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        Launcher launcher = home.get();
        // Enters edit mode through the two-finger gesture set in the preference above.
        launcher.getWorkspace().handleTwoFingersGesture(5);
        shadowOf(Looper.getMainLooper()).idle();
        launcher.findViewById(R.id.overview_settings_button).performClick();
        // Waits out the scale animation delay, after which the button starts the settings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Launcher.SCALE_ANIMATION_DELAYED));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // The settings activity is built from the intent the home really sent.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, intent).setup().get();
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        home.pause().stop();
        SettingsHubTest.tap(setting, "about");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("about"), "pref_user_guide");
        // Restarting the home after the guide is chosen shows the tutorial over edit mode.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The home is still in edit mode; the tutorial is drawn after its panels.
        assertTrue(launcher.getWorkspace().isInOverviewMode());
        DragLayer layer = launcher.getDragLayer();
        TeachingView tutorial = launcher.findViewById(R.id.teaching_view);
        View button = launcher.findViewById(R.id.overview_settings_button);
        View panel = button;
        // Climbs from the button to the drag layer's direct child that holds it.
        while (panel.getParent() != layer) {
            panel = (View) panel.getParent();
        }
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // By default a ViewGroup draws its children in index order, so a higher index means the
        // tutorial is drawn over the panel.
        assertTrue(layer.indexOfChild(tutorial) > layer.indexOfChild(panel));

        // A tap on the strip's Settings button ends the tutorial and doesn't open the settings.
        Rect r = new Rect();
        // The button's bounds in the drag layer's coordinates. Its centre is where the tap lands.
        layer.getDescendantRectRelativeToSelf(button, r);
        long now = SystemClock.uptimeMillis();
        // Sends the down and up events through the drag layer, 50 ms apart, so normal touch
        // dispatch decides which view gets them.
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        // Waits as long as the button would wait before starting the settings, so a started
        // settings activity would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Launcher.SCALE_ANIMATION_DELAYED));
        assertEquals(View.GONE, tutorial.getVisibility());
        // Nothing was started, so the tap ended the tutorial and never reached the button.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
