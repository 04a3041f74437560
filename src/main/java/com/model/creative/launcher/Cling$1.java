package com.model.creative.launcher;

import android.widget.PopupWindow;

import com.welrovan.theme.store.util.WallpaperUtils;

/**
 * Runnable shared by several owners; the mode picks the work. Mode 11 (launcher broadcasts,
 * wallpaper changed) rebuilds the blurred wallpaper off the main thread; mode 18 closes the
 * quick-action tip popup. Other modes belong to the drawer, folder and welcome paths.
 */
final class Cling$1 implements Runnable {
    public final int mode;
    public final Object owner;

    public Cling$1(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 11:
                WallpaperUtils.clearWallpaperCache();
                WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
                return;
            case 18:
                PopupWindow popupWindow = (PopupWindow) this.owner;
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
