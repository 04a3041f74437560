/*
 * Drives the launcher with package broadcasts under Robolectric and checks three places an app can
 * appear: the labels on the first desktop page, the favorites rows stored for the desktop
 * container, and the all-apps list. Each test starts the home screen over the fixed test apps. It
 * changes the shadow package manager first, then sends the matching broadcast through send, which
 * waits for the main looper and the database twice so that both the model's work and the bind it
 * posts have finished. A plain removal drops the app everywhere, a replacing remove-and-add pair
 * keeps the icon under its new label, and a fresh install reaches only the drawer.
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
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

/** Package changes: apps removed, updated and installed while the home screen runs. */
@RunWith(RobolectricTestRunner.class)
public class PackageChangesTest {
    private Context context;

    @Before
    public void setUp() {
        // The application context is the one the launcher's receivers live on, so broadcasts sent
        // through it reach them.
        context = RuntimeEnvironment.getApplication();
        // Installs the fixed set of apps before each test; the expected label lists below depend
        // on exactly that set.
        TestApps.install(context);
    }

    @Test
    public void aRemovedAppLeavesThePageLauncherDbAndTheDrawer() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The package leaves the shadow package manager before the broadcast, so when the launcher
        // reacts it no longer finds the activity.
        shadowOf(context.getPackageManager()).removePackage("com.android.calendar");
        // replacing false marks a real uninstall rather than the first half of an update.
        send(Intent.ACTION_PACKAGE_REMOVED, "com.android.calendar", false);

        assertEquals(List.of("Settings", "Clock", "Folder", "Toolbox"),
                LauncherTest.labels((CellLayout) launcher.mWorkspace.getChildAt(0)));
        // rowsIn gives the stored rows as strings, so searching their joined text covers every row
        // of the desktop container at once.
        assertFalse(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).toString().contains("Calendar"));
        assertFalse(titles(launcher.getAllApps()).contains("Calendar"));
    }

    /**
     * An update comes as a removal and an add that both replace the package: the icon stays and
     * takes the new label. A new app joins the drawer; its desktop icon comes from the install
     * session (SessionCommitReceiver), not from this broadcast.
     */
    @Test
    public void anUpdateKeepsTheIconWithItsNewLabelAndANewAppJoinsTheDrawer() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // Gives the calendar's activity the label Agenda before the update broadcasts, so the
        // reload that follows them reads the new label.
        pm.addActivityIfNotPresent(new ComponentName("com.android.calendar",
                "com.android.calendar.AllInOneActivity")).nonLocalizedLabel = "Agenda";
        // Both broadcasts carry replacing true, the pair sent for an update; the expected list
        // shows the icon keeps its second slot and only its label changes.
        send(Intent.ACTION_PACKAGE_REMOVED, "com.android.calendar", true);
        send(Intent.ACTION_PACKAGE_ADDED, "com.android.calendar", true);

        assertEquals(List.of("Settings", "Agenda", "Clock", "Folder", "Toolbox"),
                LauncherTest.labels((CellLayout) launcher.mWorkspace.getChildAt(0)));
        assertTrue(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).toString().contains("Agenda"));

        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        pm.addActivityIfNotPresent(notes).nonLocalizedLabel = "Notes";
        // Without a MAIN action and LAUNCHER category filter the activity would not count as
        // launchable and would not join the drawer.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(notes, filter);
        send(Intent.ACTION_PACKAGE_ADDED, "com.example.notes", false);

        assertTrue(titles(launcher.getAllApps()).contains("Notes"));
        // Notes is in the drawer but not in the desktop rows, so this broadcast alone places
        // nothing on the desktop.
        assertFalse(FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_DESKTOP).toString().contains("Notes"));
    }

    /** The system's package broadcast, then the model's work on its thread and the bind after it. */
    private void send(String action, String packageName, boolean replacing) throws Exception {
        // The package name travels as the data URI's scheme-specific part, for example
        // package:com.android.calendar, which is how package broadcasts name the package.
        context.sendBroadcast(new Intent(action, Uri.fromParts("package", packageName, null))
                .putExtra(Intent.EXTRA_REPLACING, replacing));
        // The first idle delivers the broadcast and flushDb waits for the model's database work;
        // the second round runs what that work posted back to the main thread, the bind, and then
        // whatever it writes.
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
    }

    /**
     * Reduces the drawer's apps to their titles; String.valueOf turns a null title into the text
     * "null" instead of throwing.
     */
    private static List<String> titles(List<AppInfo> apps) {
        List<String> titles = new ArrayList<>();
        for (AppInfo app : apps) {
            titles.add(String.valueOf(app.title));
        }
        return titles;
    }
}
