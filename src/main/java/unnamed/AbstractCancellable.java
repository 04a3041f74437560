/*
 * Reports a future as cancelled when its stored value is a CancelledState marker; subclasses
 * cannot change this check.
 */
package unnamed;

public abstract class AbstractCancellable extends BaseFuture implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }
}
