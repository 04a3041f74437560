package unnamed;

/** Short text made of parts, as names and positions are printed. */
public final class ActionNameBuilder {
    private ActionNameBuilder() {
    }

    public static String join(String open, int first, String separator, int second, String close) {
        return open + first + separator + second + close;
    }
}
