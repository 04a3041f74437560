/*
 * Two-argument lambda that re-runs FontApplierHolder.actionContent with the stored owner and
 * forced flag on the composer it receives, then returns Unit.
 */
package unnamed;

public final class RecomposeAction
        extends AbstractLambda
        implements ComposableInvoke2 {
    public final ActionOwner owner;
    public final boolean isForced;
    public final int changedFlags;

    public RecomposeAction(ActionOwner owner, boolean isForced, int changedFlags) {
        super(2);
        this.owner = owner;
        this.isForced = isForced;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on before merging, so changedFlags 6 is passed as 7.
        int dirty =
                BindingErrors.mergeChangedFlags(this.changedFlags | 1);
        FontApplierHolder.actionContent(this.owner, this.isForced, (Composer) composer, dirty);
        return Unit.INSTANCE;
    }
}
