/*
 * Lays the window out edge to edge with the content under both bars, which are made translucent by
 * window flags instead of being coloured, so the bar styles' scrims and the dark flags are not
 * read here.
 */
package com.model.creative.launcher;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge setup from API 21 on. */
final class EdgeToEdgeCompat$EdgeToEdgeApi21 extends LauncherUtils {
    @Override
    public void setUp(EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark) {
        // Without this the window keeps its content inside the bar insets, and nothing would show
        // through the translucent bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
