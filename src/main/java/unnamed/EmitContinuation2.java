/*
 * Continuation for a suspended Flow.emit: invokeSuspend stores the result, sets the sign bit of
 * resumeState to mark a resume, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationImpl {

    public Object value;
    public final Flow flow;

    public int resumeState;

    public EmitContinuation2(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
