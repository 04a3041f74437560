/*
 * Abstract shape node with nullable name, fill, arrow and point fields; toString returns getType()
 * for display.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseShape extends ShapeNode {
    public String name = null;
    public Boolean filled = null;
    public ArrowType startArrow = null;
    public ArrowType endArrow = null;
    public ArrayList points = null;

    @Override
    public final String toString() {
        return getType();
    }
}
