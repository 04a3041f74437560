package unnamed;

/** Reports a misuse found at run time. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a misuse that the caller then handles itself. */
    public static void report(String message) {
        android.util.Log.e("ErrorReporter", message);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
