/*
 * Wraps a Delegate: getDelegate returns the inherited delegate field, and clone passes the work to
 * the inherited duplicate().
 */
package unnamed;

public final class ScopeHolderImpl extends DelegateBase implements Copyable {
    @Override
    public final Delegate getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public ScopeHolderImpl(Delegate delegate) {
        super(delegate);
    }
}
