/*
 * Reacts to theme install and uninstall broadcasts by reloading the latest, category and feed
 * views held by the owning PageController. The categories broadcast instead switches the
 * controller to page 1. The refreshing flag is raised only for the span of the three reloads.
 */
package com.welrovan.theme.store.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrovan.theme.store.ThemeCategoryView;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.view.ThemeFeedView;

import unnamed.PageController;

public final class ThemeFragment$registerReceiver$1 extends BroadcastReceiver {

    public final PageController owner;

    public ThemeFragment$registerReceiver$1(PageController owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context c, Intent localIntent) {
        String action = localIntent.getAction();
        if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme") || TextUtils.equals(action,
              "com.welrovan.themeaction_installed_theme")) {
            // The flag is set before the reloads and cleared after them, so any code that reads it
            // during a reload sees true.
            owner.refreshing = true;
            ThemeLatestView latestView = owner.latestView;
            // Each view is checked for null, so a view that has not been created yet is skipped
            // instead of reloaded.
            if (latestView != null) {
                latestView.reload();
            }
            ThemeCategoryView categoryView = owner.categoryView;
            if (categoryView != null) {
                categoryView.reload();
            }
            ThemeFeedView feedView = owner.feedView;
            if (feedView != null) {
                feedView.reload();
            }
            owner.refreshing = false;
        } else if (TextUtils.equals(action, "goto_categories_action")) {
            owner.setCurrentPage(1);
        }
    }
}
