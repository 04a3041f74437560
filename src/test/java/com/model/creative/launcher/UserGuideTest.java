package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.View;

import com.model.creative.blurfilter.TeachingView;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        LauncherSetting setting = SettingsHubTest.openSettings(home.get(), null);
        home.pause().stop();
        SettingsHubTest.tap(setting, "about");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("about"), "pref_user_guide");
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Its first step, the guide moving down the line to the arrow.
        TeachingView tutorial = home.get().findViewById(R.id.teaching_view);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        assertEquals(View.VISIBLE, tutorial.guideView.getVisibility());
        assertEquals(View.GONE, tutorial.doneView.getVisibility());
        assertEquals(home.get().getString(R.string.action_pull_down_recent_apps_label), tutorial.tipView.getText().toString());
        float density = home.get().getResources().getDisplayMetrics().density;
        assertTrue(tutorial.guideView.getTranslationY() > 0);
        assertEquals(80 * density - tutorial.guideView.getTranslationY(), tutorial.lineView.getLayoutParams().height, 1);

        home.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, tutorial.getVisibility());
        TeachingView next = LauncherTest.startHome().findViewById(R.id.teaching_view);
        assertEquals(View.GONE, next.getVisibility());
    }
}
