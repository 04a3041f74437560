package unnamed;

/** Checks that Kotlin code makes on values and fields. */
public final class BindingErrors {
    private BindingErrors() {
    }

    /** A lateinit field read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean sameFragment(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's ==: equal or both null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
