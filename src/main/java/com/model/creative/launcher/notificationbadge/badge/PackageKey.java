package com.model.creative.launcher.notificationbadge.badge;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.model.creative.launcher.ItemInfo;

/** The key of an app's badge: its package. One key is reused while items are walked. */
public class PackageKey {
    public String mPackageName;

    public PackageKey(String packageName) {
        mPackageName = packageName;
    }

    /** Takes the package of the item's component; false when the item names none. */
    public boolean updateFromItemInfo(ItemInfo info) {
        Intent intent = info.getIntent();
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) {
            return false;
        }
        mPackageName = component.getPackageName();
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageKey && TextUtils.equals(mPackageName, ((PackageKey) o).mPackageName);
    }

    @Override
    public int hashCode() {
        return mPackageName == null ? 0 : mPackageName.hashCode();
    }
}
