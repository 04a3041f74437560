package unnamed;

/**
 * This class is a rectangle property, containing left, top, right, bottom, width, height.
 */
public final class RectProperty extends ShapeElement {
    public ShapeValue height;
    public ShapeValue bottom;
    public ShapeValue right;
    public ShapeValue left;
    public ShapeValue top;
    public ShapeValue width;

    @Override
    public String getTagName() {
        return "rect";
    }
}
