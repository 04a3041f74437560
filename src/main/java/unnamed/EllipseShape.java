/*
 * Shape subtype with four edge handles; getType() returns the constant "ellipse".
 */
package unnamed;

public final class EllipseShape extends Shape {
    public ShapeHandle topHandle;
    public ShapeHandle bottomHandle;
    public ShapeHandle leftHandle;
    public ShapeHandle rightHandle;

    @Override
    public final String getType() {
        return "ellipse";
    }
}
