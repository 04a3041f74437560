package unnamed;

/*
 * Stand-in for Guava's AbstractFuture.Cancellation (private in the served Guava; not exposed):
 * lets DispatchTask case 28 compile; nothing of the app runs it.
 */
public final class Cancellation {
    public final boolean wasInterrupted;

    public Cancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
