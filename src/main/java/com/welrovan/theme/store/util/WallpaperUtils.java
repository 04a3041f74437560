package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;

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

    /**
     * The wallpaper size to ask for on this display: as tall as the display's long side and twice
     * its short side wide (so the home screen can scroll it), but never narrower than the long side.
     */
    public static PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        Point real = new Point();
        windowManager.getDefaultDisplay().getRealSize(real);
        int max = Math.max(real.x, real.y);
        int min = Math.min(real.x, real.y);
        return new PointF(Math.max(min * 2, max), max);
    }

    /**
     * The bitmap cut to the suggested size's shape and scaled to it: the part inside crop (in the
     * bitmap's pixels), or with no crop the largest centred part of that shape. A null bitmap stays
     * null.
     */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF size, RectF crop) {
        if (bitmap == null) {
            return null;
        }
        if (crop == null) {
            float aspect = size.x / size.y;
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            if (w / h > aspect) {
                w = h * aspect;
            } else {
                h = w / aspect;
            }
            float left = (bitmap.getWidth() - w) / 2f, top = (bitmap.getHeight() - h) / 2f;
            crop = new RectF(left, top, left + w, top + h);
        }
        Bitmap part = Bitmap.createBitmap(bitmap, (int) crop.left, (int) crop.top,
                Math.max(1, (int) crop.width()), Math.max(1, (int) crop.height()));
        return Bitmap.createScaledBitmap(part, (int) size.x, (int) size.y, true);
    }

    /** Makes the bitmap the home screen's wallpaper; a null bitmap or a refusal leaves it as it was. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        if (bitmap == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
            clearWallpaperCache();
        } catch (IOException | RuntimeException e) {
            Log.e("WallpaperUtils", "set wallpaper failed", e);
        }
    }

    /** Tells the system the wallpaper size this display suggests (getWallpaperSuggest). */
    public static void saveSuggestWallpaperDimension(Context context) {
        PointF size = getWallpaperSuggest(context.getResources(),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        WallpaperManager.getInstance(context).suggestDesiredDimensions((int) size.x, (int) size.y);
    }

    /** Keeps the size a wallpaper picture was set at, under its path ("width,height"). */
    public static void saveSpecialSuggestWallpaperDimension(Context context, String path, PointF size) {
        context.getSharedPreferences("wallpaper_dimension", Context.MODE_PRIVATE).edit()
                .putString(path, (int) size.x + "," + (int) size.y).apply();
    }
}
