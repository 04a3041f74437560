package com.welrovan.theme.font.model;

import android.graphics.Typeface;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import unnamed.AppUtils2;

/**
 * One font of the font lists, as FontEntry.kt beside this file declares it (that file is not
 * built: its applier holder is not the class of that name here); the registered font applier is
 * AppUtils2.fontApplier.
 */
@Keep
public final class FontEntry {
    public static final String FONT_DEFAULT = "DEFAULT";
    public static final String FONT_MONOSPACE = "MONOSPACE";
    public static final String FONT_SANS_SERIF = "SANS_SERIF";
    public static final String FONT_SERIF = "SERIF";
    public static final String PACKAGE_SYSTEM = "system";
    public static final String STYLE_BOLD = "BOLD";
    public static final String STYLE_BOLD_ITALIC = "BOLD_ITALIC";
    public static final String STYLE_CONDENSED = "Condensed";
    public static final String STYLE_ITALIC = "ITALIC";
    public static final String STYLE_LIGHT = "Light";
    public static final String STYLE_NORMAL = "NORMAL";
    public static final String STYLE_THIN = "Thin";

    @SerializedName("name")
    private final String fontName;
    @SerializedName("font_name")
    private final String fontFamilyName;
    @SerializedName("style")
    private final String style;
    @SerializedName("package_name")
    private final String packageName;
    @SerializedName("package_path")
    private final String packagePath;
    @SerializedName("font_path")
    private final String fontPath;
    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("preview_name")
    private final String previewName;

    public FontEntry(String fontName, String fontFamilyName, String style, String packageName,
            String packagePath, String fontPath, String displayName, String previewName) {
        this.fontName = fontName;
        this.fontFamilyName = fontFamilyName;
        this.style = style;
        this.packageName = packageName;
        this.packagePath = packagePath;
        this.fontPath = fontPath;
        this.displayName = displayName;
        this.previewName = previewName;
    }

    public String getFontName() {
        return fontName;
    }

    public String getFontFamilyName() {
        return fontFamilyName;
    }

    public String getStyle() {
        return style;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPreviewName() {
        return previewName;
    }

    /** The name shown in lists: the display name when not blank, else the family name. */
    public String getDisplayLabel() {
        return displayName != null && !displayName.trim().isEmpty() ? displayName : fontFamilyName;
    }

    /**
     * Only the four system family names map to built-in faces; any other family, even under the
     * system package, goes to the registered applier (null when none is registered).
     */
    public Typeface resolveTypeface() {
        if (PACKAGE_SYSTEM.equals(packageName)) {
            Typeface base = null;
            switch (fontFamilyName) {
                case FONT_SERIF: base = Typeface.SERIF; break;
                case FONT_SANS_SERIF: base = Typeface.SANS_SERIF; break;
                case FONT_MONOSPACE: base = Typeface.MONOSPACE; break;
                case FONT_DEFAULT: base = Typeface.DEFAULT; break;
                default: break;
            }
            if (base != null) {
                return getSystemTypeface(base);
            }
        }
        if (AppUtils2.fontApplier == null) {
            return null;
        }
        return AppUtils2.fontApplier.resolve(fontName, style, packageName, packagePath, fontPath);
    }

    /**
     * Condensed, Light and Thin choose a sans-serif variant and ignore the base face; other styles
     * keep the base and apply bold or italic flags.
     */
    private Typeface getSystemTypeface(Typeface base) {
        switch (style) {
            case STYLE_CONDENSED: return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
            case STYLE_LIGHT: return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case STYLE_THIN: return Typeface.create("sans-serif-thin", Typeface.NORMAL);
            default: return Typeface.create(base, resolveTypefaceStyle());
        }
    }

    /** Case-sensitive: an unknown or differently cased style falls back to NORMAL. */
    public int resolveTypefaceStyle() {
        switch (style) {
            case STYLE_BOLD: return Typeface.BOLD;
            case STYLE_ITALIC: return Typeface.ITALIC;
            case STYLE_BOLD_ITALIC: return Typeface.BOLD_ITALIC;
            default: return Typeface.NORMAL;
        }
    }

    /** "name;style;package;packagePath;fontPath;" with null paths as empty fields. */
    public String toSavePrefStr() {
        StringBuilder sb = new StringBuilder();
        sb.append(fontName);
        sb.append(';').append(style);
        if (packageName != null) {
            sb.append(';').append(packageName);
        }
        sb.append(';').append(packagePath != null ? packagePath : "");
        sb.append(';').append(fontPath != null ? fontPath : "");
        sb.append(';');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FontEntry)) return false;
        FontEntry e = (FontEntry) o;
        return Objects.equals(fontName, e.fontName) && Objects.equals(fontFamilyName, e.fontFamilyName)
                && Objects.equals(style, e.style) && Objects.equals(packageName, e.packageName)
                && Objects.equals(packagePath, e.packagePath) && Objects.equals(fontPath, e.fontPath)
                && Objects.equals(displayName, e.displayName) && Objects.equals(previewName, e.previewName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontName, fontFamilyName, style, packageName, packagePath, fontPath,
                displayName, previewName);
    }

    @Override
    public String toString() {
        return "FontEntry(fontName=" + fontName + ", fontFamilyName=" + fontFamilyName + ", style="
                + style + ", packageName=" + packageName + ", packagePath=" + packagePath
                + ", fontPath=" + fontPath + ", displayName=" + displayName + ", previewName="
                + previewName + ")";
    }
}
