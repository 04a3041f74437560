package unnamed;

/**
 * Small text builders.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The prefix followed by the number, e.g. (17, "auto_") gives "auto_17". */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** The prefix, the first number, the separator and the second, e.g. (3, 4, "touch:", ":") gives "touch:3:4". */
    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
