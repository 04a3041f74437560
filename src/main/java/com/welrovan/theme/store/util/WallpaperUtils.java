package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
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
     * The wallpaper size suggested for this phone: the screen's full size in portrait (the shorter
     * side as width), so a wallpaper set from a picture fills the home screen.
     */
    public static PointF getWallpaperSuggest(Resources resources, WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        if (size.x <= 0 || size.y <= 0) {
            size.set(resources.getDisplayMetrics().widthPixels, resources.getDisplayMetrics().heightPixels);
        }
        return new PointF(Math.min(size.x, size.y), Math.max(size.x, size.y));
    }

    /**
     * The picture cut to the suggested size's shape and scaled to it: the part in the crop hint,
     * or without one the middle of the picture. Null for no picture.
     */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF size, Rect cropHint) {
        if (bitmap == null || size == null || size.x <= 0 || size.y <= 0) {
            return bitmap;
        }
        Rect source = cropHint;
        if (source == null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The widest part of the picture with the suggested shape, in its middle.
            int cropWidth = Math.min(width, Math.round(height * size.x / size.y));
            int cropHeight = Math.min(height, Math.round(width * size.y / size.x));
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            source = new Rect(left, top, left + cropWidth, top + cropHeight);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, source.left, source.top, source.width(), source.height());
        return Bitmap.createScaledBitmap(cropped, Math.round(size.x), Math.round(size.y), true);
    }

    /** Sets the picture as the home screen's wallpaper; a failure is logged. */
    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        if (bitmap == null) {
            return;
        }
        try {
            // The picture comes cut to the size already (cropWallpaperBitmap).
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException | RuntimeException e) {
            Log.e("WallpaperUtils", "set wallpaper failed", e);
        }
    }

    /** Tells the WallpaperManager the wallpaper size the home screen wants (getWallpaperSuggest). */
    public static void saveSuggestWallpaperDimension(Context context) {
        PointF size = getWallpaperSuggest(context.getResources(),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        WallpaperManager.getInstance(context).suggestDesiredDimensions(Math.round(size.x), Math.round(size.y));
    }
}
