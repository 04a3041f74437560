/*
 * Handles wallpaper color results through back and completion events through onComplete. back
 * reads the wallpaper palette and classifies it as super-light or not. It then rewrites stored
 * color settings so desktop elements contrast with the wallpaper: dark on a light wallpaper, light
 * otherwise. It also updates the status bar mode and, when the edit panel exists, runs a
 * LauncherActionTask on the UI thread. onComplete opens the calendar for kind 1 and starts search
 * for any other kind.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AutoChangeColorUtil;

import java.util.Objects;

import unnamed.BackListener;
import unnamed.CompletionListener;
import unnamed.IconLogger;
import unnamed.TaggedHolder;
import unnamed.WeatherColorInfo;

final class WallpaperColorCallback implements BackListener, CompletionListener {
    public final int kind;
    final Launcher launcher;

    public WallpaperColorCallback(Launcher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public void back(String event) {
        WeatherColorInfo info = AutoChangeColorUtil.mWallpaperPalette;
        Objects.toString(info);
        // Nothing happens when no palette has been computed yet.
        if (info != null) {
            String isLight;
            // Only a super-light palette counts as light; super-dark and in-between palettes both
            // take the dark branch. The result is kept as the string that setWallpaperIsLight
            // stores.
            if (AutoChangeColorUtil.isSuperLight(info)) {
                isLight = "true";
            } else if (AutoChangeColorUtil.isSuperDark(info)) {
                isLight = "false";
            } else {
                isLight = "false";
            }
            IconLogger.logger.log("Launcher");
            SettingData.getWallpaperIsLight(LauncherApplication.getContext());
            TaggedHolder.refresh();
            SettingData.getWallpaperIsLight(LauncherApplication.getContext());
            if (isLight.equals("true")) {
                // Handle light wallpaper case
                SettingData.setWeatherIcon(LauncherApplication.getContext(), Boolean.valueOf(true));
                SettingData.setPageIndicatorColor(LauncherApplication.getContext(),
                        launcher.getResources().getColor(R.color.workspace_search_color));
                // The label color changes only when it exactly equals the color the dark branch
                // sets; any other stored color is kept.
                if (SettingData.getDesktopIconLabelColor(LauncherApplication.getContext()) ==
                        launcher.getResources().getColor(2131100892)) {
                    SettingData.setDesktopIconLabelColor(LauncherApplication.getContext(),
                            launcher.getResources().getColor(R.color.workspace_search_color));
                }
                // Opaque white and 40 percent white search bars become opaque black, and any other
                // color stays.
                if (SettingData.getSearchBarColor(LauncherApplication.getContext()) == Color.argb(255, 255, 255, 255) ||
                        SettingData.getSearchBarColor(LauncherApplication.getContext()) == Color.argb(102, 255, 255, 255)) {
                    boolean atLeastU = Utilities.ATLEAST_U;
                    SettingData.setSearchBarColor(LauncherApplication.getContext(), Color.argb(255, 0, 0, 0));
                }
                SettingData.setWallpaperIsLight(LauncherApplication.getContext(), isLight);
                // The IS_IOS_LAUNCHER variant also turns a white dock and white folder labels
                // black, and sets the folder auto color to black.
                if (Utilities.IS_IOS_LAUNCHER) {
                    if (SettingData.getDockBgColor(LauncherApplication.getContext()) == Color.WHITE) {
                        SettingData.setDockBgColor(LauncherApplication.getContext(), Color.BLACK);
                    }
                    SettingData.setFolderAutoColor(LauncherApplication.getContext(), "#000000");
                    if (SettingData.getFolderIconLabelColor(LauncherApplication.getContext()) == Color.WHITE) {
                        SettingData.setFolderIconLabelColor(LauncherApplication.getContext(), Color.BLACK);
                    }
                }
                if (Launcher.getStatusBarHelper(launcher) != null) {
                    Launcher.getStatusBarHelper(launcher).updateStatusColorMode(true);
                }
                // Dark status icons go with a light wallpaper; updateDimmedColor gets false here
                // and true in the dark branch.
                SettingData.setDesktopStatusDarkIcon(LauncherApplication.getContext(), true);
                BubbleTextView.updateDimmedColor(LauncherApplication.getContext(), false);
            } else {
                // Handle dark wallpaper case
                SettingData.setWeatherIcon(LauncherApplication.getContext(), Boolean.valueOf(false));
                SettingData.setPageIndicatorColor(LauncherApplication.getContext(),
                        launcher.getResources().getColor(2131100892));
                // Mirrors the light branch: the label color changes back only when it equals the
                // workspace search color set there.
                if (SettingData.getDesktopIconLabelColor(LauncherApplication.getContext()) ==
                        launcher.getResources().getColor(R.color.workspace_search_color)) {
                    SettingData.setDesktopIconLabelColor(LauncherApplication.getContext(),
                            launcher.getResources().getColor(2131100892));
                }
                // Opaque black search bars, and black ones with alpha 36, become 40 percent white.
                if (SettingData.getSearchBarColor(LauncherApplication.getContext()) == Color.argb(255, 0, 0, 0) ||
                        SettingData.getSearchBarColor(LauncherApplication.getContext()) == Color.argb(36, 0, 0, 0)) {
                    SettingData.setSearchBarColor(LauncherApplication.getContext(), Color.argb(102, 255, 255, 255));
                }
                SettingData.setWallpaperIsLight(LauncherApplication.getContext(), isLight);
                if (Utilities.IS_IOS_LAUNCHER) {
                    if (SettingData.getDockBgColor(LauncherApplication.getContext()) == Color.BLACK) {
                        SettingData.setDockBgColor(LauncherApplication.getContext(), Color.WHITE);
                    }
                    // Only the dark branch sets a folder preview background; the light branch
                    // leaves it unchanged.
                    SettingData.setFolderPreviewBackgroundColor(LauncherApplication.getContext(), Color.parseColor("#ffffff"));
                    SettingData.setFolderAutoColor(LauncherApplication.getContext(), "#FFFFFF");
                    if (SettingData.getFolderIconLabelColor(LauncherApplication.getContext()) == Color.BLACK) {
                        SettingData.setFolderIconLabelColor(LauncherApplication.getContext(), Color.WHITE);
                    }
                }
                if (Launcher.getStatusBarHelper(launcher) != null) {
                    Launcher.getStatusBarHelper(launcher).updateStatusColorMode(false);
                }
                SettingData.setDesktopStatusDarkIcon(LauncherApplication.getContext(), false);
                BubbleTextView.updateDimmedColor(LauncherApplication.getContext(), true);
            }
            if (launcher.mEditModePanel != null) {
                // runOnUiThread runs the task at once if back is already on the UI thread;
                // otherwise it queues it.
                launcher.runOnUiThread(new LauncherActionTask(2, this));
            }
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            default:
                launcher.onSearchRequested();
                break;
            case 1:
                try {
                    // Opens the calendar content URI with type time/epoch; flag 268435456 is
                    // FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setFlags(268435456);
                    Uri parse = Uri.parse("content://com.android.calendar/");
                    intent.setDataAndType(parse, "time/epoch");
                    launcher.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
