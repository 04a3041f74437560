/*
 * Resumes a suspended collect call on a flow. invokeSuspend saves the resumed value, sets the high
 * bit of the label and passes this same frame back into collect, so collect can continue from the
 * state stored here.
 */
package unnamed;

public final class CollectContinuation extends ContinuationFrame {

    /**
     * These fields carry state between suspensions; result and label are written by invokeSuspend
     * before it re-enters collect.
     */
    public FlowIterator flowIterator;
    public Object result;
    public int label;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flowSource, ContinuationHandle continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
