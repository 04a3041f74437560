/*
 * Tests that the launcher reacts to the broadcast the package installer sends when an install
 * session commits. Each test registers a launchable app with the shadow package manager, then
 * sends the commit broadcast built with a reflected session. It checks both the first home
 * screen's labels and the rows in the launcher's favorites table. The second test turns the
 * add-new-apps setting off and then on, starting a new launcher after each commit.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** A committed install session of a new app puts its icon on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionCommitReceiverTest {
    private static final ComponentName NOTES =
            new ComponentName("com.example.notes", "com.example.notes.Main");
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
    }

    /**
     * Registers both the package and an exported activity with a MAIN/LAUNCHER filter, so the app
     * resolves as launchable. Labels are set on both the package and the activity.
     */
    private void installNotes() {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = NOTES.getPackageName();
        ai.nonLocalizedLabel = "Notes";
        PackageInfo pi = new PackageInfo();
        pi.packageName = NOTES.getPackageName();
        pi.applicationInfo = ai;
        pm.installPackage(pi);
        ActivityInfo activity = pm.addActivityIfNotPresent(NOTES);
        activity.nonLocalizedLabel = "Notes";
        activity.exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(NOTES, filter);
    }

    /** The broadcast the package installer sends when the session of a new app commits. */
    private void commitSession(String packageName) {
        // The session info is built by reflection, and its package name is set through the private
        // field appPackageName.
        PackageInstaller.SessionInfo session =
                ReflectionHelpers.callConstructor(PackageInstaller.SessionInfo.class);
        ReflectionHelpers.setField(session, "appPackageName", packageName);
        // Limiting the broadcast to this app's package means only the launcher's own receiver gets
        // it.
        context.sendBroadcast(new Intent(PackageInstaller.ACTION_SESSION_COMMITTED)
                .setPackage(context.getPackageName())
                .putExtra(PackageInstaller.EXTRA_SESSION, session)
                .putExtra(Intent.EXTRA_USER, Process.myUserHandle()));
        // Runs the receiver and the work it posts to the main thread before the test checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rowsFor(ComponentName cn) throws InterruptedException {
        // The 200 ms pause gives work running off the main thread time to finish before the
        // database is flushed and read.
        Thread.sleep(200);
        FolderTest.flushDb();
        // LIKE with % on both sides counts every favorite whose intent string contains the
        // component's short flattened name, so duplicates would show as a count above 1.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, "intent LIKE ?",
                new String[] {"%" + cn.flattenToShortString() + "%"}, null);
        try {
            return c.getCount();
        } finally {
            // The cursor is closed even when the count fails.
            c.close();
        }
    }

    @Test
    public void newAppGetsAnIconOnTheHomeScreenAndInLauncherDb() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        installNotes();
        commitSession(NOTES.getPackageName());

        List<String> page = LauncherTest.labels(launcher.getWorkspace().getScreenWithId(1));
        assertTrue(page.toString(), page.contains("Notes"));
        // Exactly one row is expected; zero means no icon was added, and two means it was added
        // twice.
        assertEquals(1, rowsFor(NOTES));

        // A second commit of the same app (an update) adds no second icon.
        commitSession(NOTES.getPackageName());
        assertEquals(1, rowsFor(NOTES));
    }

    @Test
    public void settingOffAddsNothingAndALaterCommitShowsAtTheNextStart() throws Exception {
        installNotes();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_add_new_apps_icon_to_desktop", false).commit();
        // This commit happens with the setting off and before any launcher runs. The start that
        // follows must not add the icon either.
        commitSession(NOTES.getPackageName());
        Launcher launcher = LauncherTest.startHome();
        assertFalse(LauncherTest.labels(launcher.getWorkspace().getScreenWithId(1)).contains("Notes"));
        assertEquals(0, rowsFor(NOTES));
        // Destroying the first launcher makes the next start build the home screen afresh.
        launcher.onDestroy();

        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_add_new_apps_icon_to_desktop", true).commit();
        commitSession(NOTES.getPackageName());
        launcher = LauncherTest.startHome();
        assertTrue(LauncherTest.labels(launcher.getWorkspace().getScreenWithId(1)).contains("Notes"));
        // The icon from the later commit appears at the next start, stored in exactly one row.
        assertEquals(1, rowsFor(NOTES));
    }
}
