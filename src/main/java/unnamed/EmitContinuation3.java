/*
 * Resume frame for UpstreamCollector.emit. On resume it stores the result, sets the top bit of
 * label while keeping its low bits, and calls emit again with a null value and this frame.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationFrame {
    public Object result;
    public int label;
    public final UpstreamCollector upstream;
    public DownstreamCollector flowCollector;

    public EmitContinuation3(UpstreamCollector upstream, ContinuationHandle continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
