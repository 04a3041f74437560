package unnamed;

/*
 * Stand-in for Guava's AbstractFuture.Failure (private in the served Guava; not exposed): lets
 * DispatchTask case 28 compile; nothing of the app runs it.
 */
public final class Failure {
    /** Used when the failure itself can't be made. */
    public static final Failure FALLBACK = new Failure(new IllegalStateException("the future failed"));
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
