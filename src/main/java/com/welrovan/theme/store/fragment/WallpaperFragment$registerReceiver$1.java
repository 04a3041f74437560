/*
 * Refreshes the owning WallpaperFragment's latest, feed and category views when a theme is
 * installed or uninstalled, or when the wallpaper-online broadcast arrives. Other actions are
 * ignored. Each view is checked for null first, so a view not yet created is skipped.
 */
package com.welrovan.theme.store.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.view.WallpaperFeedView;

import unnamed.WallpaperFragment;

public final class WallpaperFragment$registerReceiver$1 extends BroadcastReceiver {

    public final WallpaperFragment owner;

    public WallpaperFragment$registerReceiver$1(WallpaperFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context c, Intent localIntent) {
        String action = localIntent.getAction();
        // Uses the same two theme action strings as the theme receiver, plus the wallpaper-online
        // action.
        if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(action,
              "com.welrovan.themeaction_installed_theme") || TextUtils.equals(action,
              "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
            WallpaperLatestView latestView = owner.latestView;
            if (latestView != null) {
                // The latest view is updated through refresh(), unlike the other two, which use
                // reload().
                latestView.refresh();
            }
            WallpaperFeedView feedView = owner.feedView;
            if (feedView != null) {
                feedView.reload();
            }
            WallpaperCategoryView categoryView = owner.categoryView;
            if (categoryView != null) {
                categoryView.reload();
            }
        }
    }
}
