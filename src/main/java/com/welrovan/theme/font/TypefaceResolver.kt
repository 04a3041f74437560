package com.welrovan.theme.font

import android.graphics.Typeface

/** Makes the typeface of a font that is not one of the four system families (FontEntry.resolveTypeface). */
interface TypefaceResolver {
    /** The typeface, or null when the font can't be had. */
    fun resolve(fontName: String, style: String, packageName: String, packagePath: String?, fontPath: String?): Typeface?
}
