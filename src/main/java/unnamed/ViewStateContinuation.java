/*
 * Two-argument callback over a SubcomposeHostState whose mode picks the action; both modes return
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ViewStateContinuation  extends AbstractLambda implements ComposableInvoke2 {
    public final int mode;
    public final SubcomposeHostState state;

    public ViewStateContinuation(SubcomposeHostState state, int mode) {
        super(2);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        UnitValue result = UnitValue.INSTANCE;
        SubcomposeHostState state = this.state;

        switch (mode) {
            case 0:
                // Mode 0 ignores the node and stores the second argument as the parent composition
                // of the host's current subcomposition state.
                LayoutTreeNode layoutNode = (LayoutTreeNode) arg1;
                ParentComposition cachedConstraints = (ParentComposition) arg2;
                SubcompositionState modifierNode = state.getSubcompositionState();
                modifierNode.parentComposition = cachedConstraints;
                return result;

            default:
                // Any other mode reuses the node's SubcompositionState, or creates one with the
                // host's slot policy and stores it on the node, so later calls find the same
                // object.
                LayoutTreeNode lambdaModifierHolder = (LayoutTreeNode) arg1;
                SubcomposeHostState lambdaModifierHolder1 = (SubcomposeHostState) arg2;
                SlotPolicy modifier = state.slotPolicy;
                SubcompositionState modifierContainerSupplier = lambdaModifierHolder.subcompositionState;
                if (modifierContainerSupplier == null) {
                    modifierContainerSupplier = new SubcompositionState(lambdaModifierHolder, modifier);
                    lambdaModifierHolder.subcompositionState = modifierContainerSupplier;
                }

                // It becomes the host's current state and is refreshed before the policy check
                // below.
                state.subcompositionState = modifierContainerSupplier;
                state.getSubcompositionState().refresh();

                SubcompositionState modifierContainer = state.getSubcompositionState();
                // Only a changed slot policy is written, applied and followed by a remeasure
                // request on the root node, so repeated calls with the same policy skip that work.
                if (modifierContainer.slotPolicy != modifier) {
                    modifierContainer.slotPolicy = modifier;
                    modifierContainer.applySlotPolicy(false);
                    LayoutTreeNode.requestRemeasure(modifierContainer.rootNode, false, 7);
                }

                return result;
        }
    }
}
