package unnamed;

public final class EmitContinuationImpl extends ContinuationImpl {
    public EmitCollector collector;
    public Object result;
    public int label;
    public final EmitCollector target;

    public EmitContinuationImpl(EmitCollector target, ContinuationBase completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the high bit of the label before calling emit again
        label |= 0x80000000;
        return target.emit(null, this);
    }
}
