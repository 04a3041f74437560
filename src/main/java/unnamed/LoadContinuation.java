/*
 * Continuation frame for FontApplierHolder.load that keeps the collector, the source and the
 * latest result; resuming stores the result, sets the sign bit of resultBits and re-enters load
 * with itself.
 */
package unnamed;

public final class LoadContinuation
        extends ContinuationImpl {

    public int resultBits;
    public Object result;
    public LoadCollector collector;
    public LoadSource source;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultBits |= Integer.MIN_VALUE;
        return FontApplierHolder.load(null, null, this);
    }
}
