package unnamed;

import java.util.Locale;

/** Colour values as the theme overlay settings write them: six hex digits, no alpha. */
public final class ColorStrings {
    public static String toHex(int color) {
        return String.format(Locale.US, "%06X", 0xFFFFFF & color);
    }
}
