/*
 * Collector that stores each value it receives in the holder and then throws a FlowStopException
 * carrying itself, so emit never returns normally; both kinds behave the same way.
 */
package unnamed;

public final class ThrowingEmitter implements ValueCollector {
    public final int kind;
    public final ValueHolder holder;

    public ThrowingEmitter(ValueHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object obj, qw0 continuation) {
        switch (this.kind) {
            case 0:
                this.holder.value = obj;
                throw new FlowStopException(this);
            default:
                this.holder.value = obj;
                throw new FlowStopException(this);
        }
    }
}
