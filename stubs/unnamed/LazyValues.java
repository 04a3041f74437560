package unnamed;

/** Stand-in for Compose UI's lazy value helper (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class LazyValues {
    /** Hands the value back; it is already made. */
    public static Object lazy(Object value) {
        return value;
    }
}
