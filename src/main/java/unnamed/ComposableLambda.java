/*
 * Three-argument composable lambda whose behaviour is picked by kind. Kind 0 keeps a
 * ContentSlotHost in the composer's slot table, rebuilds its contents by running the captured
 * SwitchDispatchFunction on it, then renders them with the captured ContentState, skipping the
 * work when the composer allows. Any other kind wraps the captured RenderElement's renderer in a
 * RenderHost. That host is remembered across passes, recreated when the renderer changes, and
 * returned. The body and state fields are cast per kind, so a mismatched pair fails with
 * ClassCastException at invoke.
 */
package unnamed;

public final class ComposableLambda extends AbstractLambda implements ComposableInvoke3 {
    public final int kind;
    public final Object body; // kind 0: SwitchDispatchFunction; otherwise: RendererFactory
    public final Object state; // kind 0: ContentState; otherwise: RenderElement

    public ComposableLambda(int kind, Object body, Object state) {
        super(3);
        this.kind = kind;
        this.body = body;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final int kind = this.kind;
        final Object capturedState = this.state;
        final Object capturedBody = this.body;

        switch (kind) {
            case 0: {
                OuterScope outerContext = (OuterScope) p1;
                ComposeContext composerWrapper = (ComposeContext) p2;
                int changedParams = ((Number) p3).intValue();

                ComposeContextImpl composerImpl;
                // The test passes when masking with 0x11 leaves exactly 16: bit 4 set and bit 0
                // clear. For example 0x10 and 0x12 pass, while 0x11 does not. Only when the
                // composer is also skipping is the group skipped, with nothing rebuilt.
                if ((changedParams & 0x11) == 16 && (composerImpl = (ComposeContextImpl) composerWrapper).isSkipping()) {
                    composerImpl.skipGroup();
                } else {
                    // Get or create ContentSlotHost
                    ComposeContextImpl composerImpl2 = (ComposeContextImpl) composerWrapper;
                    // readSlot returns SlotMarkers.EMPTY on the first pass. A fresh host is then
                    // written, so later passes reuse the same instance.
                    Object existing = composerImpl2.readSlot();
                    if (existing == SlotMarkers.EMPTY) {
                        existing = new ContentSlotHost();
                        composerImpl2.writeSlot(existing);
                    }
                    ContentSlotHost host = (ContentSlotHost) existing;

                    SwitchDispatchFunction body = (SwitchDispatchFunction) capturedBody;
                    ContentState state = (ContentState) capturedState;

                    // Rebuild the host's contents
                    host.contents.clear();
                    // body fills the just-cleared host, so contents from an earlier pass never
                    // carry over.
                    body.invoke(host);

                    // Render content
                    host.renderContents(state, composerImpl2, 0);
                }
                // Unit is returned on both the skip path and the render path.
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeValue it = (ComposeValue) p1;
                ComposeContext composerWrapper = (ComposeContext) p2;
                ((Number) p3).intValue();

                // Fixed group key for startGroup; the group must be closed by the endGroup(false)
                // call before returning.
                int logic = -353972293;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composerWrapper;
                composerImpl.startGroup(logic);

                // Obtain the renderer for the captured element
                ContentRenderer renderer = ((RendererFactory) capturedBody).create((RenderElement) capturedState, composerImpl);

                // Get or create RenderHost
                boolean changed = composerImpl.changed(renderer);
                // changed compares the renderer with the value recorded on the previous pass. A
                // different renderer or an empty slot forces a new RenderHost; otherwise the
                // stored one is reused.
                Object existingHost = composerImpl.readSlot();

                if (changed || existingHost == SlotMarkers.EMPTY) {
                    existingHost = new RenderHost(renderer);
                    composerImpl.writeSlot(existingHost);
                }
                RenderHost host = (RenderHost) existingHost;

                // Closes the group opened by startGroup. No early return sits between the two
                // calls.
                composerImpl.endGroup(false);
                return host;
            }
        }
    }
}
