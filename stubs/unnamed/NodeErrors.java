package unnamed;

/** Stand-in for Compose UI's error helper (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class NodeErrors {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
