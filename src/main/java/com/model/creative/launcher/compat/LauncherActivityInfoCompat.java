package com.model.creative.launcher.compat;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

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

    public CharSequence getLabel(PackageManager pm) {
        return mResolveInfo.loadLabel(pm);
    }

    public long getFirstInstallTime(PackageManager pm) {
        try {
            return pm.getPackageInfo(mComponentName.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
