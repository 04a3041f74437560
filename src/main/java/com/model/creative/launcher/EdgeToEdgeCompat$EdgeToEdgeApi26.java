/*
 * Lays the window out edge to edge and gives each bar its style's scrim for the given darkness,
 * then sets each bar's icons to contrast with that scrim; unlike the API 23 setup, the navigation
 * bar follows isNavigationBarDark too.
 */
package com.model.creative.launcher;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge setup from API 26 on. */
final class EdgeToEdgeCompat$EdgeToEdgeApi26 extends LauncherUtils {
    @Override
    public void setUp(EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(isStatusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(isNavigationBarDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!isStatusBarDark);
        // Example: isNavigationBarDark false gives the light scrim and a light appearance, that is
        // dark navigation icons.
        controller.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
