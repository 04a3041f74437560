package com.model.creative.launcher.graphics;

/** The share of an icon's box that its visible shape fills. */
public final class IconNormalizer {
    /** Width of an icon's visible shape against its box. */
    public static final float S_ICON_RATIO = 0.9f;

    private IconNormalizer() {
    }
}
