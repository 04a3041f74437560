package com.gallerio.compat;

/**
 * The parallax wallpapers' list. Only the state of its load is read here: the home screen's
 * parallax strip starts no second load while one is running.
 */
public class ParallaxWallpaperActivity {
    public static final int LOAD_IDLE = 0;
    public static final int LOAD_RUNNING = 1;

    public static int sLoadState = LOAD_IDLE;
}
