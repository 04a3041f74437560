/*
 * Pairs a resolved launcher activity with the user profile it belongs to and answers what the
 * launcher shows for it: component, icon, label and install time. The component name is built once
 * in the constructor, while icon, label and install time are looked up through the package manager
 * on each call.
 */
package com.model.creative.launcher.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * A launchable activity of an app, for one user.
 */
public class LauncherActivityInfoCompat {
    private final ResolveInfo mResolveInfo;
    private final ComponentName mComponentName;
    private final UserHandleCompat mUser;

    public LauncherActivityInfoCompat(ResolveInfo resolveInfo, UserHandleCompat user) {
        mResolveInfo = resolveInfo;
        mComponentName = new ComponentName(resolveInfo.activityInfo.packageName,
                resolveInfo.activityInfo.name);
        mUser = user;
    }

    public ComponentName getComponentName() {
        return mComponentName;
    }

    public UserHandleCompat getUser() {
        return mUser;
    }

    /** The activity's icon drawn for the screen density (480 is xxhdpi); its default one when that can't be had. */
    public Drawable getIcon(Context context, int density) {
        PackageManager pm = context.getPackageManager();
        // An id of 0 means the activity sets no icon resource of its own, so the density lookup is
        // skipped and loadIcon gives the fallback.
        int id = mResolveInfo.getIconResource();
        if (id != 0) {
            try {
                Drawable icon = pm.getResourcesForApplication(mResolveInfo.activityInfo.applicationInfo).getDrawableForDensity(id, density, null);
                if (icon != null) {
                    return icon;
                }
            } catch (PackageManager.NameNotFoundException | android.content.res.Resources.NotFoundException e) {
            }
        }
        return mResolveInfo.loadIcon(pm);
    }

    public CharSequence getLabel(PackageManager pm) {
        return mResolveInfo.loadLabel(pm);
    }

    public long getFirstInstallTime(PackageManager pm) {
        try {
            return pm.getPackageInfo(mComponentName.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // A package removed since the activity was resolved yields 0 instead of an exception.
            return 0;
        }
    }
}
