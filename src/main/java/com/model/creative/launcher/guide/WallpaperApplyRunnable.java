/*
 * Sets the chosen theme's wallpaper on whatever thread runs it, then posts one of two follow-up
 * tasks to the UI thread, chosen by theme package.
 */
package com.model.creative.launcher.guide;

import android.text.TextUtils;

import com.model.creative.launcher.util.AppUtil;

import unnamed.DeferredCallback;
import unnamed.UiTaskRunnable;

public final class WallpaperApplyRunnable implements Runnable {
    public final QuickSettingActivity activity;
    public final ThemeSelectFragment.ThemeInfo themeInfo;

    public WallpaperApplyRunnable(QuickSettingActivity quickSettingActivity, ThemeSelectFragment.ThemeInfo themeInfoTmp) {
        activity = quickSettingActivity;
        themeInfo = themeInfoTmp;
    }

    @Override
    public final void run() {
        String pkg = themeInfo.themePkg;
        AppUtil.setWallpaperByResId(activity, activity.getResources(), themeInfo.wallpaperId);
        // Only the androidL package goes to UiTaskRunnable. Every other package, including the
        // four picker themes, goes to DeferredCallback.
        if (!TextUtils.equals("com.model.creative.launcher.androidL", pkg)) {
            activity.runOnUiThread(new DeferredCallback(4, activity));
            return;
        }
        activity.runOnUiThread(new UiTaskRunnable(10, activity));
    }
}
