/*
 * Holds two packed color values, for selection handles and selection background, as an immutable
 * value. equals and hashCode both go through ColorValues, so two instances whose colors
 * ColorValues treats as the same compare equal and hash alike. toString renders both colors in a
 * readable form.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        selectionHandleColor = handleColor;
        selectionBackgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors otherColors = (SelectionColors) other;
        return ColorValues.isSame(selectionHandleColor, otherColors.selectionHandleColor) && ColorValues.isSame(selectionBackgroundColor, otherColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        // Combines the two color hashes with the usual multiplier 31, matching the two fields
        // compared in equals.
        return ColorValues.hash(selectionHandleColor) * 31 + ColorValues.hash(selectionBackgroundColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Appends the handle color followed by the separator text, leaving the background color to
        // be appended next.
        ColorText.appendColor(selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append(ColorValues.toDebugString(selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
