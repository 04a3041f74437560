/*
 * Leaf shape of type "solidColor" that has no children; its bind does nothing with the given
 * ShapeContext.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBackground extends BaseShape implements TypedShape {
    @Override
    public final List getChildren() {
        // Collections.EMPTY_LIST is the shared immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void bind(ShapeContext context) {
    }

    @Override
    public final String typeName() {
        return "solidColor";
    }
}
