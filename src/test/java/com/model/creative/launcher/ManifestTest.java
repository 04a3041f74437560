package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ServiceInfo;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.model.creative.launcher.alive.AliveJobService;
import com.tortadex.picmotion.PicMotionActivity;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGridAdapter3;
import unnamed.DialogHolder;
import unnamed.ListUtils;
import unnamed.PermissionResultCallback;
import unnamed.PrimeDialogListener;

/** The manifest declares what the program starts by class: a phone refuses to start anything else. */
@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void screensAndJobsStartedByClassAreDeclared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApps.install(app);
        Launcher launcher = LauncherTest.startHome();
        // From here a start of an activity that the manifest lacks throws, as on a phone.
        shadowOf(app).checkActivities(true);

        new AppGridAdapter3(launcher, 0).launchAppPicker();
        assertEquals(ChoseAppsActivity.class.getName(), next(launcher));
        ListUtils.openSearch(launcher, "theme");
        assertEquals(ThemeSearchMainActivity.class.getName(), next(launcher));
        new PermissionResultCallback(new boolean[]{false}, launcher, 1).run();
        assertEquals(PicMotionActivity.class.getName(), next(launcher));
        MainActivity feedback = Robolectric.buildActivity(MainActivity.class).setup().get();
        feedback.findViewById(R.id.fetch_history).performClick();
        assertEquals(FeedbackFAQActivity.class.getName(), next(feedback));
        // The store's prime offers open the prime screen by its action.
        new PrimeDialogListener(launcher, app, null, new DialogHolder(launcher), 0).onClick(null);
        android.content.Intent prime = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PrimeActivityShow.class.getName(), app.getPackageManager().resolveActivity(prime, 0).activityInfo.name);

        // The job scheduler runs only a job service that only it may bind.
        ServiceInfo job = app.getPackageManager().getServiceInfo(new ComponentName(app, AliveJobService.class), 0);
        assertEquals("android.permission.BIND_JOB_SERVICE", job.permission);
    }
}
