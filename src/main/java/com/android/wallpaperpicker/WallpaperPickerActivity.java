package com.android.wallpaperpicker;

/**
 * The wallpaper picker screen, a crop screen with tiles of wallpapers (PickerItem). M is the
 * request code under which it picks an image.
 */
public class WallpaperPickerActivity extends WallpaperCropActivity {
    public static final int M = 5;
    /** The home screen's wallpaper offset, handed to another app's wallpaper screen. */
    public float u;

    /** The set button, once the wallpaper shown can be set. */
    public void setApplyEnabled(boolean enabled) {
        this.applyButton.setEnabled(enabled);
    }
}
