package unnamed;

/*
 * Stand-in for androidx.slice's slice metadata (not served): lets DispatchTask case 12 compile;
 * nothing of the app runs it.
 */
public final class SliceInfo {
    /** When the slice's content goes stale, in milliseconds since the epoch; 0 for never. */
    public long expiry;

    public boolean isExpired() {
        return this.expiry > 0 && System.currentTimeMillis() > this.expiry;
    }
}
