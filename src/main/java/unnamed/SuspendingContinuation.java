package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the result and sets the sign bit of label before re-entering StateMachine.execute.
     * Returns whatever StateMachine.execute returns.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateMachine.execute(null, null, this);
    }
}
