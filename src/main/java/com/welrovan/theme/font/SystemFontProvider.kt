package com.welrovan.theme.font

import com.welrovan.theme.font.model.FontEntry

/** The fonts the launcher has: the system families and the user's font files. */
interface SystemFontProvider {
    /** Waits until the user's font files have been looked for once; true when done. */
    suspend fun ensureScanned(): Boolean

    fun systemFonts(): List<FontEntry>
}
