/*
 * Holds the state of a suspended NoOpCollector.emit call. On resume it stores the result and sets
 * the top bit of label, then calls flow.emit(null, this) again.
 */
package unnamed;

public final class EmitContinuation extends rw0 {
    public final NoOpCollector flow;
    public NoOpCollector unusedFlow;
    public Object result;
    public Object savedState;
    public int label;

    public EmitContinuation(NoOpCollector noOpCollector, qw0 continuation) {
        super(continuation);
        flow = noOpCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
