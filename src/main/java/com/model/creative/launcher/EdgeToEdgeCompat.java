package com.model.creative.launcher;

import android.graphics.Color;

/**
 * Edge-to-edge window setup for windows that are not a ComponentActivity (preference screens and
 * their dialogs): the default scrims and the per-API implementation, picked once by
 * LauncherUtils.enableEdgeToEdge.
 */
public final class EdgeToEdgeCompat {
    /** Scrim behind a light navigation bar. */
    public static final int DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** Scrim behind a dark navigation bar. */
    public static final int DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /** The implementation kept for reuse; null until one is stored. */
    public static LauncherUtils Impl;

    private EdgeToEdgeCompat() {
    }

    public static LauncherUtils access$getImpl$cp() {
        return Impl;
    }
}
