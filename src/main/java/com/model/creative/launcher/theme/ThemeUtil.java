package com.model.creative.launcher.theme;

import android.content.Context;
import android.content.res.TypedArray;

import com.model.creative.launcher.R;

/**
 * Colours read from the current settings theme: the primary colour, the card colour behind
 * preference rows and the tint of preference icons.
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static int getColorPrimary(Context context) {
        return getColor(context, androidx.appcompat.R.attr.colorPrimary, 0xFFFFFFFF);
    }

    /** The colour of the cards that preference rows are drawn on. */
    public static int getColorAttr(Context context) {
        return getColor(context, R.attr.pref_card_color, 0xFFFFFFFF);
    }

    /** The tint of preference icons. */
    public static int getIconColorPrimary(Context context) {
        return getColor(context, R.attr.pref_icon_color, 0xFF1A73E8);
    }

    private static int getColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }
}
