package unnamed;

/** Joins of text. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String plus(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The value between a prefix and a suffix: surround(7, "a_", "_b") is "a_7_b". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
