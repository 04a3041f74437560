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
}
