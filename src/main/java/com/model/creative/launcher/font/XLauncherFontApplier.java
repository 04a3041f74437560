/*
 * Connects the theme library's font interfaces to the launcher. Applying a font stores its name in
 * the launcher's theme settings. Resolving a typeface normalises the optional style arguments and
 * passes the lookup to UserFonts along with the launcher's package manager. The one held context
 * object serves every method, and each method casts it to the type it needs.
 */
package com.model.creative.launcher.font;

import android.content.Context;
import android.graphics.Typeface;

import com.welrovan.theme.font.FontApplier;
import com.welrovan.theme.font.TypefaceResolver;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.data.UserFonts;
import com.model.creative.launcher.icon.CustomShapePath;
import com.model.creative.launcher.setting.data.SettingData;

import kotlin.text.StringsKt;

/** X-Launcher implementation of [FontApplier] and [TypefaceResolver]. */
public final class XLauncherFontApplier implements FontApplier, TypefaceResolver, CustomShapePath {

    /**
     * Held as Object and cast on each call: applyFont and resolve treat it as a Launcher, while
     * asPathString treats it as a String.
     */
    private final Object context;

    public XLauncherFontApplier(Object context) {
        this.context = context;
    }

    @Override
    public boolean applyFont(String fontName) {
        try {
            SettingData.setThemeSelectFont((Launcher) this.context, fontName);
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    @Override
    public String asPathString() {
        return (String) this.context;
    }

    @Override
    public Typeface resolve(String fontUrl, String type, String subset, String style, String styleSet) {
        try {
            Object filePath = null;
            // Null, blank or the literal text "null" all mean no style, so a style of "null"
            // reaches the lookup as null rather than as a string.
            Object selectedStyle = (style == null || StringsKt.isBlank(style) || style.equals("null")) ? null : style;
            // The same rule applies to styleSet, which is passed as the file path argument only
            // when it holds a real value.
            if (styleSet != null && !StringsKt.isBlank(styleSet) && !styleSet.equals("null")) {
                filePath = styleSet;
            }
            Context context = (Launcher) this.context;
            return UserFonts.getTypefaceFromSelect((Context) context, fontUrl, type, subset, (String) selectedStyle, (String) filePath, context.getPackageManager());
        } catch (Exception e) {
            // Any failure in the lookup yields null instead of a typeface.
            e.getMessage();
            return null;
        }
    }
}
