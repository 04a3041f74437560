package com.model.creative.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.model.creative.launcher.setting.data.SettingData;

/**
 * Sizes of the home screen for this device: screen, desktop grid, cells, dock, drawer and folder
 * grids, read from the display and the user's grid settings.
 */
public class DeviceProfile {
    public final boolean isLandscape;
    /** A screen at least 600 dp wide at its narrowest. */
    public final boolean isTablet;
    public final int widthPx;
    public final int heightPx;
    public final int availableWidthPx;
    public final int availableHeightPx;
    /** The desktop grid; the grid size dialog of the settings sets it at once. */
    public int numRows;
    public int numColumns;
    public final int numHotseatIcons;
    public final int hotseatAllAppsRank;
    public final int edgeMarginPx;
    public final int cellWidthPx;
    public final int cellHeightPx;
    public final int hotseatWidthMargin;
    /** The dock's gap above the bottom edge, as the dock settings scale it (iOS model). */
    public int hotseatBottomMargin;
    public final float hotseatWidthMarginScale;
    public final int searchBarHeightPx;
    /** The desktop icons' size (Utilities.getIconSize, as its icon scale setting sets it). */
    public final int iconSizePx;
    public final int showTransparentStatusBarH;
    public final int allAppsNumRows;
    /** The drawer grids; the drawer settings' grid dialogs set them at once. */
    public int allAppsPortraitGridNumCols;
    public int allAppsPortraitGridNumRows;
    public int allAppsLandscapeGridNumCols;
    public int allAppsLandscapeGridNumRows;
    /** The folder grid; the folder grid dialog of the settings sets it at once. */
    public int folderNumRows;
    public int folderNumColumns;
    public final int folderBackgroundOffset;

    public DeviceProfile(Context context) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        isLandscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        isTablet = res.getConfiguration().smallestScreenWidthDp >= 600;
        widthPx = dm.widthPixels;
        heightPx = dm.heightPixels;
        int statusBarId = res.getIdentifier("status_bar_height", "dimen", "android");
        showTransparentStatusBarH = statusBarId > 0 ? res.getDimensionPixelSize(statusBarId) : 0;
        availableWidthPx = widthPx;
        availableHeightPx = heightPx - showTransparentStatusBarH;
        numRows = SettingData.getDesktopGridRow(context);
        numColumns = SettingData.getDesktopGridColumn(context);
        numHotseatIcons = res.getInteger(R.integer.config_hotseat_icon_count);
        hotseatAllAppsRank = res.getInteger(R.integer.config_hotseat_rank_all_apps_index);
        edgeMarginPx = res.getDimensionPixelSize(R.dimen.dynamic_grid_edge_margin);
        hotseatWidthMargin = edgeMarginPx;
        hotseatWidthMarginScale = SettingData.getDockWidthMarginScale(context);
        searchBarHeightPx = res.getDimensionPixelSize(R.dimen.dynamic_grid_search_bar_height);
        iconSizePx = Utilities.getIconSize(context, 1);
        int hotseatHeight = res.getDimensionPixelSize(R.dimen.dynamic_grid_hotseat_height);
        cellWidthPx = (availableWidthPx - 2 * edgeMarginPx) / Math.max(1, numColumns);
        cellHeightPx = (availableHeightPx - hotseatHeight - searchBarHeightPx) / Math.max(1, numRows);
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
        allAppsPortraitGridNumCols = prefs.getInt("pref_drawer_grid_cloumn_size", numColumns);
        allAppsPortraitGridNumRows = prefs.getInt("pref_drawer_grid_row_size", numRows);
        allAppsLandscapeGridNumCols = prefs.getInt("pref_drawer_landscape_grid_cloumn_size", 6);
        allAppsLandscapeGridNumRows = prefs.getInt("pref_drawer_landscape_grid_row_size", 3);
        allAppsNumRows = numRows;
        folderNumRows = SettingData.getMaxFolderGridRow(context);
        folderNumColumns = SettingData.getMaxFolderGridColumn(context);
        folderBackgroundOffset = -edgeMarginPx;
    }

    /** In landscape the dock stands as a vertical bar beside the desktop. */
    public boolean isVerticalBarLayout() {
        return isLandscape && Hotseat.hasVerticalHotseat();
    }
}
