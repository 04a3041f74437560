/*
 * Node that, while attached, holds one acquired Lease found by walking its ancestors. Each refresh
 * releases the previous lease before acquiring the new one, and onDetach releases the current one.
 */
package unnamed;

public final class ScopedResourceHolder extends LayoutNodeHolder implements ScopeAware, ReadObserver {
    public boolean attached;
    public Lease subscription;

    @Override
    public final void refresh() {
        ValueHolder holder = new ValueHolder(0);
        // The visitor stores whatever Lease it finds in holder.value; if it finds none, the value
        // read below is cast to null or fails.
        ParcelReader.visitAncestors(this, new AncestorVisitor(6, holder, this));
        Lease lease = (Lease) holder.value;
        // When not attached, the lookup still runs but subscription is left unchanged.
        if (this.attached) {
            Lease previous = this.subscription;
            if (previous != null) {
                previous.release();
            }
            if (lease != null) {
                lease.acquire();
            } else {
                lease = null;
            }
            this.subscription = lease;
        }
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onDetach() {
        Lease lease = this.subscription;
        if (lease != null) {
            lease.release();
        }
        // Clearing the field makes a second onDetach do nothing instead of releasing the same
        // lease twice.
        this.subscription = null;
    }
}
