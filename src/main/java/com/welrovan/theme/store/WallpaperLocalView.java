package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;
import unnamed.ThemeItem;

/**
 * The store's page of the device's own pictures: an add entry (id 0) that picks pictures, then the
 * pictures kept (ItemClickHandler's default kind opens the one tapped in WallpaperSetActivity).
 */
public class WallpaperLocalView extends FrameLayout {
    public Activity activity;
    /** The pictures' paths, in the order after the add entry. */
    public ArrayList wallpaperPaths = new ArrayList();
    public final Context mContext;
    /** The theme packages on the device, whose wallpapers UiTaskRunnable2 kind 9 copies out. */
    public ArrayList<ThemeItem> mThemes;

    public WallpaperLocalView(Context context) {
        super(context);
        this.activity = (Activity) context;
        this.mContext = context;
    }

    /**
     * Adds a theme for each package found that isn't in mThemes yet; its wallpaper is copied to
     * wallpaper.jpg in the package's folder under the store's theme folder.
     */
    public void addThemePackages(PackageManager manager, List<ResolveInfo> list) {
        for (ResolveInfo info : list) {
            String packageName = info.activityInfo.packageName;
            boolean exists = false;
            for (ThemeItem other : this.mThemes) {
                exists |= TextUtils.equals(other.packageName, packageName);
            }
            if (!exists) {
                ThemeItem item = new ThemeItem();
                item.packageName = packageName;
                item.themeName = info.activityInfo.loadLabel(manager).toString();
                File folder = new File(ListUtils.themeDir, packageName);
                folder.mkdirs();
                item.wallpaperPath = new File(folder, "wallpaper.jpg").getPath();
                this.mThemes.add(item);
            }
        }
    }
}
