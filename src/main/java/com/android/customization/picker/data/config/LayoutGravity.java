package com.android.customization.picker.data.config;

/**
 * Where a theme's layout reset packs the home-screen items: from the top, or from the bottom.
 */
public enum LayoutGravity {
    TOP_BOTTOM,
    BOTTOM_TOP
}
