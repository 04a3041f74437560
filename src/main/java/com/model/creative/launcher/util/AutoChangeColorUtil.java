package com.model.creative.launcher.util;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

import unnamed.WeatherColorInfo;

/**
 * The home screen's wallpaper colours that the launcher's automatic colour mode follows
 * (WallpaperColorCallback): read again on each wallpaper change, and told light or dark.
 */
public final class AutoChangeColorUtil {
    /** The home wallpaper's colours read last; null before they are read or when there are none. */
    public static volatile WeatherColorInfo mWallpaperPalette;

    private AutoChangeColorUtil() {
    }

    /**
     * Reads the home wallpaper's colours (off the main thread: without the system's, they come
     * from the wallpaper's pixels).
     */
    public static void updateWallpaperPalette(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        WallpaperColors colors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        if (colors == null) {
            Drawable wallpaper = manager.getDrawable();
            if (wallpaper == null) {
                wallpaper = manager.getBuiltInDrawable();
            }
            colors = wallpaper == null ? null : WallpaperColors.fromDrawable(wallpaper);
        }
        mWallpaperPalette = colors == null ? null : WeatherColorInfo.fromWallpaperColors(colors);
    }

    /** A wallpaper light enough for dark text and icons on it. */
    public static boolean isSuperLight(WeatherColorInfo info) {
        return (info.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }

    /** A wallpaper dark enough for a dark theme over it. */
    public static boolean isSuperDark(WeatherColorInfo info) {
        return (info.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_THEME) != 0;
    }
}
