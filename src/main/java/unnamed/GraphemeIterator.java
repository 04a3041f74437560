/*
 * Finds grapheme (user-perceived character) boundaries using a character BreakIterator over a
 * String copy of the text, made at construction, so later changes to the CharSequence are not
 * seen. Both lookups return BreakIterator.DONE when no boundary lies in that direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeIterator extends ErrorReporter {
    public final BreakIterator boundaries;

    public GraphemeIterator(CharSequence text) {
        BreakIterator graphemes = BreakIterator.getCharacterInstance();
        graphemes.setText(text.toString());
        this.boundaries = graphemes;
    }

    @Override
    public final int nextBoundary(int offset) {
        return boundaries.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        return boundaries.preceding(offset);
    }
}
