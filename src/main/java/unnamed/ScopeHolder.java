/*
 * DelegateBase subclass carrying a kind code. getDelegate returns the inherited delegate and clone
 * returns duplicate() for every kind, so the kind affects neither result.
 */
package unnamed;

public final class ScopeHolder extends DelegateBase implements Copyable {
    public final int kind;

    public ScopeHolder(Delegate delegate, int kind) {
        super(delegate);
        this.kind = kind;
    }

    @Override
    public final Delegate getDelegate() {
        switch (this.kind) {
            case 0: return this.delegate;
            case 1: return this.delegate;
            default: return this.delegate;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0: return duplicate();
            case 1: return duplicate();
            default: return duplicate();
        }
    }
}
