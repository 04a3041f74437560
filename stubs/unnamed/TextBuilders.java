package unnamed;

/** Stand-in for Kotlin's string template helpers (not exposed): t starts a builder on two strings; lets TaggedHolder2 kind 11's toString compile. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder t(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }
}
