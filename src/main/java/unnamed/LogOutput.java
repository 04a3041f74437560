package unnamed;

/**
 * Writes a record at a level under the tag IconLogger was last given on this thread; the calls
 * carry no message of their own (DeferredTask kind 3).
 */
public final class LogOutput {
    private LogOutput() {
    }

    public static void warn() {
        IconLogger.record();
    }

    public static void debug() {
        IconLogger.record();
    }
}
