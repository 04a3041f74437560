package unnamed;

/** Reads a result that may be a failure. */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The exception of a failed result (an ErrorResult), null for any other value. */
    public static Throwable failureOf(Object result) {
        return result instanceof ErrorResult ? ((ErrorResult) result).exception : null;
    }
}
