/*
 * Describes one selectable font as read by Gson, and turns it into a Typeface or a preference
 * string. System-package entries naming a built-in family are built locally with their style
 * applied; all others go to AppUtils2.fontApplier, yielding null when none is set.
 */
package com.welrovan.theme.font.model

import android.graphics.Typeface
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.AppUtils2

@Keep
data class FontEntry(
    @SerializedName("name")         val fontName: String,
    @SerializedName("font_name")    val fontFamilyName: String = fontName,
    @SerializedName("style")        val style: String = STYLE_NORMAL,
    @SerializedName("package_name") val packageName: String = PACKAGE_SYSTEM,
    @SerializedName("package_path") val packagePath: String? = null,
    @SerializedName("font_path")    val fontPath: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("preview_name") val previewName: String? = null
){

    /** 用于 UI 展示的字体名（有 displayName 用 displayName，否则用 fontFamilyName） */
    fun getDisplayLabel(): String =
        displayName?.takeIf { it.isNotBlank() } ?: fontFamilyName

    /**
     * A system entry with an unrecognised family name is not rejected; it falls through to the
     * applier like a packaged font.
     */
    fun resolveTypeface() : Typeface?{
        if (packageName == PACKAGE_SYSTEM) {
            when (fontFamilyName) {
                FONT_SERIF      -> Typeface.SERIF
                FONT_SANS_SERIF -> Typeface.SANS_SERIF
                FONT_MONOSPACE  -> Typeface.MONOSPACE
                FONT_DEFAULT    -> Typeface.DEFAULT
                else            -> null
            }?.let { return getSystemTypeface(it) }
        }

        // Returns null when no applier is registered (the launcher registers its own, AppUtils2.fontApplier).
        return AppUtils2.fontApplier?.resolve(
            fontName = fontName,
            style = style,
            packageName = packageName,
            packagePath = packagePath,
            fontPath = fontPath
        )
    }

    /**
     * Condensed, Light and Thin ignore base and return named sans-serif families, so a SERIF entry
     * styled Light comes back as sans-serif-light; other styles apply resolveTypefaceStyle to
     * base.
     */
    private fun getSystemTypeface(base: Typeface) = when (style) {
        STYLE_CONDENSED -> Typeface.create("sans-serif-condensed", Typeface.NORMAL)
        STYLE_LIGHT     -> Typeface.create("sans-serif-light",     Typeface.NORMAL)
        STYLE_THIN      -> Typeface.create("sans-serif-thin",      Typeface.NORMAL)
        else            -> Typeface.create(base, resolveTypefaceStyle())
    }
    /**
     * Only the three uppercase bold/italic styles change weight or slant; Condensed, Light, Thin
     * and unknown values yield NORMAL.
     */
    fun resolveTypefaceStyle(): Int = when (style) {
        STYLE_BOLD        -> Typeface.BOLD
        STYLE_ITALIC      -> Typeface.ITALIC
        STYLE_BOLD_ITALIC -> Typeface.BOLD_ITALIC
        else              -> Typeface.NORMAL
    }

    /**
     * Joins fontName, style, packageName and the two paths with ';', writing missing paths as
     * empty and ending with ';'; defaults with fontName Roboto give "Roboto;NORMAL;system;;;".
     */
    fun toSavePrefStr(): String= buildString {
        append(fontName)
        append(';').append(style)
        if (packageName!= null) {
            append(';').append(packageName)
        }
        append(';').append(packagePath?: "")
        append(';').append(fontPath?: "")
        append(';')
    }

    companion object {
        const val FONT_DEFAULT = "DEFAULT"
        const val FONT_MONOSPACE = "MONOSPACE"
        const val FONT_SANS_SERIF = "SANS_SERIF"
        const val FONT_SERIF = "SERIF"
        const val PACKAGE_SYSTEM = "system"
        const val STYLE_BOLD = "BOLD"
        const val STYLE_BOLD_ITALIC = "BOLD_ITALIC"
        /**
         * Style matching is case-sensitive, so these mixed-case values must appear exactly as
         * written; CONDENSED would resolve as NORMAL.
         */
        const val STYLE_CONDENSED = "Condensed"
        const val STYLE_ITALIC = "ITALIC"
        const val STYLE_LIGHT = "Light"
        const val STYLE_NORMAL = "NORMAL"
        const val STYLE_THIN = "Thin"
    }
}
