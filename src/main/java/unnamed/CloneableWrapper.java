/*
 * Final delegate holder that exposes its delegate and implements clone by returning copyDelegate()
 * rather than Object.clone.
 */
package unnamed;

public final class CloneableWrapper extends DelegateBase implements Copyable {
    @Override
    public final Delegate getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copyDelegate();
    }

    public CloneableWrapper(Delegate delegate) {
        super(delegate);
    }
}
