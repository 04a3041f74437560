/*
 * Layout modifier that measures its single child with the incoming constraints and reports exactly
 * the child's measured width and height. Placement goes through an ActionLambda tagged 5 that
 * carries the measured result and this modifier, whose block field stays mutable. Intrinsic size
 * queries go to the ComposedModifiers helpers, and isClipped reports no clipping.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends LayoutNodeHolder implements zz2 {
    public GroupNode block;

    @Override
    public final boolean isClipped() {
        return false;
    }

    @Override
    public final vi3 b(wi3 measureScope, ri3 measurable, long j) {
        // The constraints j reach the child unchanged, so this modifier never narrows or widens
        // them, and the child's size becomes this node's size.
        MeasuredSize measured = measurable.s(j);
        int i = measured.width;
        int i2 = measured.height;
        ActionLambda actionLambda = new ActionLambda(5, measured, this);
        return measureScope.O(i, i2, ln1.a, actionLambda);
    }

    @Override
    public final int a(ld3 intrinsicMeasureScope, ri3 measurable, int i) {
        return ComposedModifiers.minWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int c(ld3 intrinsicMeasureScope, ri3 measurable, int i) {
        return ComposedModifiers.maxWidth(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int d(ld3 intrinsicMeasureScope, ri3 measurable, int i) {
        return ComposedModifiers.minHeight(this, intrinsicMeasureScope, measurable, i);
    }

    @Override
    public final int g(ld3 intrinsicMeasureScope, ri3 measurable, int i) {
        return ComposedModifiers.maxHeight(this, intrinsicMeasureScope, measurable, i);
    }

    public BlockGraphicsLayerModifier(GroupNode groupNode) {
        this.block = groupNode;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
