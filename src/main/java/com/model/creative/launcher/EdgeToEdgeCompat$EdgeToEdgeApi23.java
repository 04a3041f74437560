/*
 * Lays the window out edge to edge and colours both bars: the status bar takes its style's scrim
 * for the given darkness, the navigation bar always takes the dark scrim, and the status bar icons
 * are set to contrast with their scrim.
 */
package com.model.creative.launcher;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge setup from API 23 on. */
final class EdgeToEdgeCompat$EdgeToEdgeApi23 extends LauncherUtils {
    @Override
    public void setUp(EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(isStatusBarDark));
        // Light navigation bar icons only exist from API 26, so here the bar keeps the dark scrim
        // behind its light icons whatever isNavigationBarDark says.
        window.setNavigationBarColor(navigationBarStyle.getDarkScrim());
        // A light bar (isStatusBarDark false) asks for dark icons, which stay readable on the
        // light scrim.
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(!isStatusBarDark);
    }
}
