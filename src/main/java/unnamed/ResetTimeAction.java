/*
 * Lambda that, when invoked, sets a stored time in milliseconds on the measurable reached through
 * the owner's scope, then returns Unit.
 */
package unnamed;

public final class ResetTimeAction extends AbstractLambda implements LottieLoadCallback {
    public final TimeOwner owner;
    public final long timeMillis;

    public ResetTimeAction(TimeOwner owner, long timeMillis) {
        super(0);
        this.owner = owner;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object invoke() {
        EntityV1 layoutNode = this.owner.getScope().getMeasurable();
        // Throws NullPointerException if the scope returns no measurable.
        layoutNode.getClass();
        layoutNode.setTimeMillis(this.timeMillis);
        return Unit.INSTANCE;
    }
}
