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

    /** Logs an exception that the caller then handles itself. */
    public static void report(Throwable error) {
        android.util.Log.e("ErrorReporter", String.valueOf(error), error);
    }

    /** Throws an IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
