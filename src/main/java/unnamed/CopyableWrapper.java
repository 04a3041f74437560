/*
 * Wraps a Delegate, exposing it through getDelegate and implementing clone by calling the base's
 * cloneDelegate.
 */
package unnamed;

public final class CopyableWrapper extends DelegateBase implements Copyable {
    @Override
    public final Object clone() {
        return cloneDelegate();
    }

    @Override
    public final Delegate getDelegate() {
        return this.delegate;
    }

    public CopyableWrapper(Delegate delegate) {
        super(delegate);
    }
}
