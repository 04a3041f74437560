package com.model.creative.launcher;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** The status bar over the home screen's window (Launcher.getStatusBarHelper). */
public final class StatusBarHelper {
    private final Window mWindow;

    public StatusBarHelper(Window window) {
        mWindow = window;
    }

    /** Dark status bar icons (over a light wallpaper), or light ones; set on the window's thread. */
    public void updateStatusColorMode(boolean darkIcons) {
        mWindow.getDecorView().post(() -> WindowCompat.getInsetsController(mWindow, mWindow.getDecorView())
                .setAppearanceLightStatusBars(darkIcons));
    }
}
