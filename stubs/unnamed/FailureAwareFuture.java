package unnamed;

/*
 * Stand-in for Guava's AbstractFuture value and its compare-and-set helper (package-private in the
 * served Guava; not exposed): lets DispatchTask case 28 compile; nothing of the app runs it.
 */
public abstract class FailureAwareFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    /** The future's outcome: null while pending, else its result, a Failure or a Cancellation. */
    public volatile Object value;

    public static final class AtomicHelper {
        /** Sets the future's value to update only while it still holds expect (by identity). */
        public boolean casValue(FailureAwareFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
