package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.WeatherUtils;

/**
 * The blurred wallpaper shared by the blurred panels, built once and kept until the wallpaper
 * size or the wallpaper changes.
 */
public final class WallpaperUtils {
    private static Bitmap sWallpaperBlur;

    private WallpaperUtils() {
    }

    /** Builds the blurred wallpaper from the current one. */
    public static synchronized Bitmap buildWallpaperBlur(Context context) {
        WeatherUtils provider = new WeatherUtils(context);
        provider.refresh();
        sWallpaperBlur = provider.getCurrent();
        return sWallpaperBlur;
    }

    public static synchronized Bitmap getWallpaperBlur() {
        return sWallpaperBlur;
    }

    /**
     * The blurred screen behind a full-screen overlay (the control center over other apps): the
     * blurred wallpaper, built when none is kept.
     */
    public static synchronized Bitmap getScreenBitmapBlur(Context context, int left, int top) {
        return sWallpaperBlur != null ? sWallpaperBlur : buildWallpaperBlur(context);
    }

    /** Drops the kept blurred wallpaper; the next panel builds it again. */
    public static synchronized void clearWallpaperCache() {
        sWallpaperBlur = null;
    }
}
