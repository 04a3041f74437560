/*
 * Keeps a rectangle's label, position, size, fill and inverted flag in final fields. Each time a
 * render object is requested, it hands itself to a new RectangleRenderObject, so one shape can
 * back several render objects.
 */
package unnamed;

public final class RectangleShape implements ShapeFactory {
    public final String label;
    public final boolean isInverted;
    public final Brush fill;
    public final Point2D position;
    public final Point2D size;

    public RectangleShape(
            final String label,
            final Point2D position,
            final SizedPoint2D sizedPoint2D,
            final Brush fill,
            final boolean isInverted
    ) {
        this.label = label;
        this.position = position;
        this.size = sizedPoint2D;
        this.fill = fill;
        this.isInverted = isInverted;
    }

    @Override
    public final RenderObject createRenderObject(
            final LayoutContext layoutContext,
            final ProgressAnimator progressAnimator
    ) {
        return new RectangleRenderObject(layoutContext, progressAnimator, this);
    }

    @Override
    public final String toString() {
        // Only position and size appear here; label, fill and isInverted are left out.
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
