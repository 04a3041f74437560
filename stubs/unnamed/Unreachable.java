package unnamed;

/** Stand-in for Kotlin's exhausted `when` (not exposed): k throws, as a branch no value reaches; lets TaggedHolder2's isSupportedFeature compile. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void k() {
        throw new IllegalStateException("unreachable branch");
    }
}
