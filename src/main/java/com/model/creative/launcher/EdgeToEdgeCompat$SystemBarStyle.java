package com.model.creative.launcher;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * How one system bar is drawn edge to edge: its scrims for light and dark content, and how dark
 * mode is detected from the resources.
 */
public final class EdgeToEdgeCompat$SystemBarStyle {
    private final int lightScrim;
    private final int darkScrim;
    final int nightMode;
    private final Function1<Resources, Boolean> detectDarkMode;

    private EdgeToEdgeCompat$SystemBarStyle(int lightScrim, int darkScrim, int nightMode,
            Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    /** A style that follows the system's night mode. */
    public static EdgeToEdgeCompat$SystemBarStyle auto(int lightScrim, int darkScrim) {
        return new EdgeToEdgeCompat$SystemBarStyle(lightScrim, darkScrim,
                Configuration.UI_MODE_NIGHT_UNDEFINED,
                res -> (res.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES);
    }

    public Function1<Resources, Boolean> getDetectDarkMode$c_launcher() {
        return detectDarkMode;
    }

    public int getDarkScrim() {
        return darkScrim;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** An automatic style lets the system enforce contrast, so its own scrim is transparent. */
    public int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
            return Color.TRANSPARENT;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
