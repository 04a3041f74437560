package unnamed;

/** Stand-in for Kotlin's string template helpers (not exposed): s starts a builder on a string, r appends a value and a string and gives the text; lets TaggedHolder2 kind 11's toString compile. */
public final class TextConcat {
    private TextConcat() {
    }

    public static StringBuilder s(String str) {
        return new StringBuilder(str);
    }

    public static String r(StringBuilder sb, float value, String str) {
        return sb.append(value).append(str).toString();
    }
}
