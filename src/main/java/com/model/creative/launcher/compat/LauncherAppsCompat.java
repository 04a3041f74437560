package com.model.creative.launcher.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The launchable activities of installed apps, as the package manager lists them.
 */
public class LauncherAppsCompat {
    private static LauncherAppsCompat sInstance;
    private final Context mContext;

    private LauncherAppsCompat(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized LauncherAppsCompat getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LauncherAppsCompat(context);
        }
        return sInstance;
    }

    /** The launcher activities of the package (of every package when it is null). */
    public List<LauncherActivityInfoCompat> getActivityList(String packageName,
            UserHandleCompat user) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (packageName != null) {
            main.setPackage(packageName);
        }
        List<ResolveInfo> infos = mContext.getPackageManager().queryIntentActivities(main, 0);
        ArrayList<LauncherActivityInfoCompat> list = new ArrayList<>(infos.size());
        for (ResolveInfo ri : infos) {
            list.add(new LauncherActivityInfoCompat(ri, user));
        }
        return list;
    }

    /** The activity the intent starts for the user, or null when none does. */
    public LauncherActivityInfoCompat resolveActivity(Intent intent, UserHandleCompat user) {
        ResolveInfo info = mContext.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : new LauncherActivityInfoCompat(info, user);
    }

    /** Starts the app's main activity in the user's profile (a work profile app). */
    public void startActivityForProfile(android.content.ComponentName component, UserHandleCompat user,
            android.graphics.Rect sourceBounds, android.os.Bundle opts) {
        ((android.content.pm.LauncherApps) mContext.getSystemService(Context.LAUNCHER_APPS_SERVICE))
                .startMainActivity(component, user.getUser(), sourceBounds, opts);
    }
}
