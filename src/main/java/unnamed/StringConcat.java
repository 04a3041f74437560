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
}
