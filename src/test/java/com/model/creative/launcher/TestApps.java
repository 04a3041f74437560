/*
 * Registers a fixed set of launchable apps in Robolectric's package manager, so the home has apps
 * to load and show. Each row gives a package, an activity and a label. install turns each row into
 * an installed package, an exported activity with that label and a MAIN/LAUNCHER intent filter,
 * the query launchers use to list apps. Tests call install before they start the home, with the
 * default rows or their own.
 */
package com.model.creative.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

/** Installs launchable apps in Robolectric's package manager, as a phone has them. */
final class TestApps {
    /** Package, activity and label of each app; the default layout names all but the gallery. */
    static final String[][] APPS = {
        {"com.android.settings", "com.android.settings.Settings", "Settings"},
        {"com.android.calendar", "com.android.calendar.AllInOneActivity", "Calendar"},
        {"com.android.deskclock", "com.android.deskclock.DeskClock", "Clock"},
        {"com.android.calculator2", "com.android.calculator2.Calculator", "Calculator"},
        {"com.android.email", "com.android.email.activity.Welcome", "Email"},
        {"com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone"},
        {"com.android.mms", "com.android.mms.ui.ConversationList", "Messaging"},
        {"com.android.browser", "com.android.browser.BrowserActivity", "Browser"},
        {"com.android.camera", "com.android.camera.CameraLauncher", "Camera"},
    };

    static void install(Context context) {
        install(context, APPS);
    }

    /**
     * Each row needs at least three entries (package at 0, activity class at 1, label at 2); an
     * empty array installs nothing.
     */
    static void install(Context context, String[][] apps) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        for (String[] app : apps) {
            ApplicationInfo ai = new ApplicationInfo();
            ai.packageName = app[0];
            ai.nonLocalizedLabel = app[2];
            // Marks the app as installed on the application info that the package and its activity
            // share.
            ai.flags = ApplicationInfo.FLAG_INSTALLED;
            PackageInfo pi = new PackageInfo();
            pi.packageName = app[0];
            pi.applicationInfo = ai;
            // All apps share one fixed first-install time, so nothing the tests check depends on
            // the clock.
            pi.firstInstallTime = 1000;
            pm.installPackage(pi);
            ComponentName cn = new ComponentName(app[0], app[1]);
            // addActivityIfNotPresent returns the existing entry when the activity is already
            // registered, so calling install twice updates the label rather than adding a second
            // activity.
            ActivityInfo activity = pm.addActivityIfNotPresent(cn);
            activity.nonLocalizedLabel = app[2];
            activity.exported = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            // Without this MAIN/LAUNCHER filter the activity would not be found by a launcher
            // query, and the app would not appear on the home.
            pm.addIntentFilterForActivity(cn, filter);
        }
    }

    /**
     * Holds only static helpers and is never instantiated.
     */
    private TestApps() {
    }
}
