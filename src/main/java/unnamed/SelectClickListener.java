package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.model.creative.launcher.R;
import com.model.creative.slidingmenu.BaseActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;

/** Taps on views; kind tells them apart. */
public final class SelectClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public SelectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // The paged app picker's done button: the picked apps go back to the caller under
                // "extra_selected" (as ActionClickListener kind 7 hands back the checked ones on
                // cancel); nothing before the apps are loaded.
                SelectAppsActivity activity = (SelectAppsActivity) this.target;
                if (!activity.dataReady) {
                    return;
                }
                java.util.ArrayList<android.content.ComponentName> picked = new java.util.ArrayList<>();
                for (Object app : SelectAppsActivity.cachedApps) {
                    if (((AppEntry) app).selected) {
                        picked.add(((AppEntry) app).componentName);
                    }
                }
                if (picked.size() < activity.minCount) {
                    android.widget.Toast.makeText(activity, "Please select at least " + activity.minCount + " apps",
                            android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("extra_selected", picked));
                activity.finish();
                return;
            }
            case 4: {
                // The sidebar editor's done button: the chosen items are kept in their order, and
                // the sidebar is built anew from them when it shows next.
                SidebarEditActivity activity = (SidebarEditActivity) this.target;
                PaletteSet.getInstance(activity).putString("sidebar_pref_name", "sidebar_list_cfg",
                        TextUtils.join(";", activity.selectedItems));
                SidebarLayoutCustom.pendingRebuild = true;
                activity.finish();
                return;
            }
            case 5:
                // A tap on the sidebar's background goes back to the home screen.
                ((BaseActivity) this.target).getSlidingMenu().showContent(true);
                return;
            case 8: {
                // A theme's like: toggled, its count kept with it.
                ThemeDownloadActivity activity = (ThemeDownloadActivity) this.target;
                String name = activity.themeData.themeName;
                activity.liked = !activity.liked;
                activity.likeCount += activity.liked ? 1 : -1;
                activity.themeData.isLiked = activity.liked;
                AppConstants.setLiked(activity, name, activity.liked);
                AppConstants.saveLikeCount(activity, activity.likeCount, name);
                activity.likeCountView.setText("" + activity.likeCount);
                activity.likeIcon.setImageResource(activity.liked ? R.drawable.card_unlike_icon : R.drawable.card_like_icon);
                return;
            }
            case 9:
                // The theme screen's back button closes it.
                ((ThemeTabActivity) this.target).finish();
                return;
            case 10: {
                // The crop screen's apply: the part in the frame is left in the cache for the
                // wallpaper screen (only_crop), or else set as the wallpaper; the screen closes.
                WallpaperCropperActivity activity = (WallpaperCropperActivity) this.target;
                android.graphics.Bitmap cropped = activity.cropImageView.getCroppedImage();
                if (cropped == null) {
                    return;
                }
                try {
                    if (activity.onlyCrop) {
                        try (java.io.FileOutputStream out = new java.io.FileOutputStream(
                                new java.io.File(activity.getCacheDir(), "temp_wallpaper.png"))) {
                            cropped.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                        }
                    } else {
                        activity.wallpaperManager.setBitmap(cropped);
                    }
                    activity.setResult(android.app.Activity.RESULT_OK);
                } catch (java.io.IOException e) {
                    android.widget.Toast.makeText(activity, R.string.wallpaper_crop_error, android.widget.Toast.LENGTH_SHORT).show();
                }
                activity.finish();
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
