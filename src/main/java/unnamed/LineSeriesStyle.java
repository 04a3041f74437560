/*
 * Drawable element that reports the type "line" and holds four ElementAttribute slots, which start
 * out null.
 */
package unnamed;

public final class LineSeriesStyle extends DrawableElement {
    public ElementAttribute primary;
    public ElementAttribute quaternary;
    public ElementAttribute secondary;
    public ElementAttribute tertiary;

    @Override
    public final String getType() {
        return "line";
    }
}
