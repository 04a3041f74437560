package com.welrovan.theme.font

/** Makes a font the launcher's font, given as FontEntry.toSavePrefStr() gives it. */
interface FontApplier {
    /** false when the font could not be applied. */
    fun applyFont(savePrefStr: String): Boolean
}
