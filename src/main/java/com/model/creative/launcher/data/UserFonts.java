package com.model.creative.launcher.data;

/**
 * The user's fonts: one shared instance while the settings' font lists use it. The settings hub
 * lets it go when it closes (destroy), so the next screen that asks loads the fonts afresh.
 * The font list and typeface members belong to the font job (fonts, A15) and join here.
 */
public final class UserFonts {
    private static UserFonts sInstance;

    private UserFonts() {
    }

    public static synchronized UserFonts GetInstance() {
        if (sInstance == null) {
            sInstance = new UserFonts();
        }
        return sInstance;
    }

    /** Drops the shared instance. */
    public static synchronized void destroy() {
        sInstance = null;
    }
}
