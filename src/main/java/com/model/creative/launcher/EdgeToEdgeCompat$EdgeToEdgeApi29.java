/*
 * Lays the window out edge to edge and leaves the shading of an automatic style to the system:
 * such a style gives transparent scrims, the status bar is never contrast-enforced, and the
 * navigation bar is enforced only for that style.
 */
package com.model.creative.launcher;

import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Edge-to-edge setup from API 29 on. */
final class EdgeToEdgeCompat$EdgeToEdgeApi29 extends LauncherUtils {
    @Override
    public void setUp(EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle, Window window, View view,
            boolean isStatusBarDark, boolean isNavigationBarDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(isStatusBarDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(isNavigationBarDark));
        // Together with a transparent scrim from an automatic style, this leaves the status bar
        // fully clear over the content.
        window.setStatusBarContrastEnforced(false);
        // An automatic style (UI_MODE_NIGHT_UNDEFINED) has a transparent scrim, so the system
        // draws its own contrast behind the navigation buttons; a style with a fixed mode keeps
        // its own scrim unenforced.
        window.setNavigationBarContrastEnforced(
                navigationBarStyle.nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!isStatusBarDark);
        controller.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
