package unnamed;

/** String look-ups in the form Kotlin's defaults give them. */
public final class StringUtils {

    /**
     * Where part last stands in text, or -1: Kotlin's lastIndexOf with its start index and case
     * left at their defaults (the flags 6 name those two).
     */
    public static int indexOf(int flags, String text, String part) {
        return text.lastIndexOf(part);
    }
}
