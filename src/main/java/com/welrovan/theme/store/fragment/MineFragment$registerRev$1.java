/*
 * Receives broadcasts for the owning MineFragment and routes them by intent action. A mine-data
 * change hands the wallpaper data extra to FloatFormatter.updateMineWallpapers and then refreshes
 * the fragment's wallpaper list. A favorite-data change only hands the extra to
 * updateFavoriteWallpapers. Any other action does nothing.
 */
package com.welrovan.theme.store.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tortadex.wallpaper.MineWallpaperRecyclerView;

import unnamed.FloatFormatter;
import unnamed.MineFragment;

public final class MineFragment$registerRev$1 extends BroadcastReceiver {

    public final MineFragment owner;

    public MineFragment$registerRev$1(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context c, Intent localIntent) {
        String action = localIntent.getAction();
        // The download-and-apply action is checked first and returns at once, so it never reaches
        // either update call.
        if (TextUtils.equals(action, "action_download_and_apply_theme")) {
            return;
        }
        if (TextUtils.equals(action, "action_mine_data_change")) {
            FloatFormatter.updateMineWallpapers(c, localIntent.getStringExtra("extra_wallpaper_data"), false);
            MineWallpaperRecyclerView wallpaperView = owner.wallpaperView;
            if (wallpaperView != null) {
                wallpaperView.refresh();
            }
        } else if (TextUtils.equals(action, "action_favorite_data_change")) {
            FloatFormatter.updateFavoriteWallpapers(c, localIntent.getStringExtra("extra_wallpaper_data"), false);
        }
    }
}
