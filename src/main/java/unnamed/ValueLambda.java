/*
 * One-argument lambda over an ActionOwner, with two behaviours chosen by kind. Kind 0 returns a
 * new ActionHandler built with code 1 for the owner. Any other kind calls the owner's onAction and
 * returns Unit.
 */
package unnamed;

public final class ValueLambda extends AbstractLambda implements Invoke1 {
    public final int kind;
    public final ActionOwner owner;

    public ValueLambda(ActionOwner actionOwner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object p1) {
        ActionOwner actionOwner = this.owner;
        switch (this.kind) {
            case 0: {
                // p1 must be a ScopeArgument, or the cast throws ClassCastException.
                ScopeArgument argument = (ScopeArgument) p1;
                return new ActionHandler(1, actionOwner);
            }
            default:
                // On this path p1 must be an OffsetValue, or the cast throws before onAction runs.
                long packed = ((OffsetValue) p1).packed;
                actionOwner.onAction();
                return UnitValue.INSTANCE;
        }
    }
}
