/*
 * Measurement node that hands intrinsic-size queries and measurement to its owner's
 * measureModifier. Each call passes this node together with the coordinator's lookahead result, so
 * the modifier measures against that inner content. measureLayout records the constraints, stores
 * the modifier's result on the node and returns the node itself as the Placeable. Alignment
 * positions are computed through LayoutNodeUtils and kept in alignmentCache.
 */
package unnamed;

public final class MeasuredWrapper extends MeasuredNode {
    public final LayoutModifierOwner owner;

    public MeasuredWrapper(LayoutModifierOwner modifierOwner) {
        super(modifierOwner);
        this.owner = modifierOwner;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifierOwner modifierOwner = this.owner;
        return modifierOwner.measureModifier.maxIntrinsicHeight(this, modifierOwner.coordinator.lookahead(), i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutModifierOwner modifierOwner = this.owner;
        return modifierOwner.measureModifier.minIntrinsicWidth(this, modifierOwner.coordinator.lookahead(), i);
    }

    @Override
    public final int measureCached(AlignmentLine alignmentLine) {
        // Computes the alignment line's position and records it in alignmentCache, then returns
        // the same value.
        int v = LayoutNodeUtils.calculateAlignment(this, alignmentLine);
        alignmentCache.put(alignmentLine, Integer.valueOf(v));
        return v;
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutModifierOwner modifierOwner = this.owner;
        return modifierOwner.measureModifier.maxIntrinsicWidth(this, modifierOwner.coordinator.lookahead(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifierOwner modifierOwner = this.owner;
        return modifierOwner.measureModifier.minIntrinsicHeight(this, modifierOwner.coordinator.lookahead(), i);
    }

    @Override
    public final Placeable measureLayout(long constraints) {
        // The constraints are recorded before the modifier measures, so they are current when
        // setMeasureResult stores the result.
        setMeasurementConstraints(constraints);
        new SizeUtils(constraints);
        LayoutModifierOwner modifierOwner = this.owner;
        MeasuredNode.setMeasureResult(this, modifierOwner.measureModifier.measure(this, modifierOwner.coordinator.lookahead(), constraints));
        return this;
    }
}
