/*
 * Composable content lambda called with a Composer and a changed-bits int. When the low two bits
 * of changed equal 2 and x() returns true, only L() is called. Otherwise it emits one layout node
 * whose measure policy is a PanelContentMeasurePolicy built from the captured fields. It then
 * draws selection handles, and possibly a cursor handle, inside that node. Handle visibility
 * follows uiState's handle state, whether its layout coordinates exist and are attached, and
 * enabled.
 */
package unnamed;

public final class PanelContentLambda extends AbstractLambda implements ComposableInvoke2 {
    public final ActionOwner modifier;
    public final LayoutResultRef uiState;
    public final boolean enabled;
    public final GroupNode colors;
    public final TextValue shape;
    public final IntPair onClick;
    public final ContentCallback onDismiss;
    public final int flags;

    public PanelContentLambda(
            ActionOwner modifier,
            LayoutResultRef uiState,
            boolean enabled,
            GroupNode colors,
            TextValue shape,
            IntPair onClick,
            ContentCallback onDismiss,
            int flags) {
        super(2);
        this.modifier = modifier;
        this.uiState = uiState;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed = ((Number) p1).intValue();
        Composer composer = (Composer) p0;
        if ((changed & 3) != 2 || !((ComposerImpl) composer).x()) {
            ContentCallback onDismiss = this.onDismiss;
            int flags = this.flags;
            LayoutResultRef uiState = this.uiState;
            GroupNode colors = this.colors;
            TextValue shape = this.shape;
            IntPair onClick = this.onClick;
            // The policy is built anew on every run from the current field values.
            PanelContentMeasurePolicy content = new PanelContentMeasurePolicy(uiState, colors, shape, onClick, onDismiss, flags);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int compoundKey = composerImpl.P;
            LocalValuesMap currentCompositionLocalMap = composerImpl.m();
            UiModifier providers = AppUtils2.memoizeWithGroup(composer, ComposeKey.INSTANCE);
            UiNodeFactory nodeFactory = UiNodeFactory.companion;
            nodeFactory.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            composerImpl.T();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.c0();
            }
            // Measure policy, local map, key hash and modifier are all set between T() and the
            // matching p(true).
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, content);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, currentCompositionLocalMap);
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash setter runs only when O is true or G() differs from compoundKey.
            if (composerImpl.O || !EqualityUtils.areEqual(composerImpl.G(), compoundKey)) {
                CompositionUtils.updateKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, providers);
            // Starts true and is cleared by any failed condition: handle state None, missing or
            // detached coordinates, or enabled being false.
            boolean showHandles = true;
            composerImpl.p(true);
            ActionOwner modifier = this.modifier;
            boolean enabled = this.enabled;
            HandleMode handleState = this.uiState.getHandleState();
            HandleMode noneState = HandleMode.None;

            if (handleState == noneState || this.uiState.getLayoutCoordinates() == null) {
                showHandles = false;
            } else {
                NodeCoordinates coordinates = this.uiState.getLayoutCoordinates();
                coordinates.getClass();

                if (!coordinates.isAttached() || !enabled) {
                    showHandles = false;
                }
            }

            SelectionHandles.showSelectionHandles(modifier, showHandles, composer, 0);

            // The cursor handle appears only for HandleMode.Cursor with enabled true. The two
            // branches pass different keys to Q, and both end with p(false).
            if (this.uiState.getHandleState() != HandleMode.Cursor || !enabled) {
                composerImpl.Q(-1955394);
                composerImpl.p(false);
            } else {
                composerImpl.Q(-2032274);
                SelectionHandles.showCursorHandle(modifier, composer, 0);
                composerImpl.p(false);
            }
        } else {
            ((ComposerImpl) composer).L();
        }

        return Unit.a;
    }
}
