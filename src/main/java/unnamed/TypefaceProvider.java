/*
 * Contract for producing a Typeface from a language list and a style, optionally with font
 * variation settings.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface loadTypeface(FontLanguageList fontLanguageList, int fontStyle);

    Typeface loadVariationTypeface(
            FontVariations fontVariations, FontLanguageList fontLanguageList, int fontStyle
    );
}
