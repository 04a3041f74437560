/*
 * Wraps a ShadowPainter in DelegateBase, returning it from getDelegate and making clone return
 * copy().
 */
package unnamed;

public final class CloneableDelegate extends DelegateBase implements Copyable {

    @Override
    public final ShadowPainter getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableDelegate(ShadowPainter painter) {
        super(painter);
    }
}
