/*
 * Fixes the default icon mask path once, in the static initializer, and builds ROUND corner
 * configs for the shapes. Loading the class sets up per-thread drawing helpers, reads
 * AdaptiveIconShape.ROUNDED_SQUARE so that class is initialized, and looks up
 * AssetManager.setConfiguration by reflection. It then picks the mask string by SDK level.
 * getDefaultConfigMask only returns the value that was fixed at load time.
 */
package com.model.creative.launcher.icon;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Pair;

import com.model.creative.launcher.bitmapUtils.ThreadLocalCanvas;
import com.model.creative.launcher.bitmapUtils.ThreadLocalMatrix;
import com.model.creative.launcher.bitmapUtils.ThreadLocalPaint;
import com.model.creative.launcher.bitmapUtils.ThreadLocalPath;
import com.model.creative.launcher.bitmapUtils.ThreadLocalRect;

import java.util.regex.Pattern;

public abstract class AdaptiveIconUtil {

    private static final String sConfigMask;
    static {
        new ThreadLocalPaint();
        new AdaptiveIconUtil$labCacheA();
        new ThreadLocalCanvas();
        new ThreadLocalMatrix();
        new AdaptiveIconUtil$labCacheB();
        new Pair<>(0, 0);
        new ThreadLocalRect();
        new ThreadLocalRect();
        new ThreadLocalPath();
        new ThreadLocalPath();
        // reading the field makes sure AdaptiveIconShape is initialized
        AdaptiveIconShape shape = AdaptiveIconShape.ROUNDED_SQUARE;

        // API 26 is the level where adaptive icons and the framework mask resource appear, and
        // both branches below depend on it.
        int i = Build.VERSION.SDK_INT;

        if (i >= 26) {
            try {
                // From API 26 the signature searched for has eighteen parameters; the branch below
                // searches for seventeen.
                AssetManager.class.getMethod("setConfiguration", Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            } catch (NoSuchMethodException ignored) {
                // the lookup result is not needed
            }
        } else {
            try {
                AssetManager.class.getMethod("setConfiguration", Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
            } catch (NoSuchMethodException ignored) {
                // the lookup result is not needed
            }
        }

        // Looks up the framework string resource config_icon_mask in the "android" package; below
        // API 26 the string is left empty.
        String string = i >= 26
                ? Resources.getSystem().getString(Resources.getSystem().getIdentifier("config_icon_mask", "string", "android"))
                : "";
        // Collapses each run of whitespace and line breaks into one space, so "M50 0\n  C..."
        // becomes "M50 0 C...". Below API 26 the circle path is used instead.
        sConfigMask = i >= 26 ? Pattern.compile("[\\r\\n\\s]+").matcher(string).replaceAll(" ")
                : "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
    }

    public static String getDefaultConfigMask() {
        return sConfigMask;
    }

    /**
     * Returns a new ROUND config each time; for example, getRoundCorner(50) is the circle corner
     * used by AdaptiveIconShape.
     */
    public static CornerConfig getRoundCorner(int i) {
        return new CornerConfig(i, CornerType.ROUND);
    }
}
