package com.android.wallpaperpicker;

import android.app.Activity;

/**
 * The wallpaper picker screen. M is the request code under which it picks an image.
 */
public class WallpaperPickerActivity extends Activity {
    public static final int M = 5;
}
