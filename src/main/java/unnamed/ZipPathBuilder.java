package unnamed;

/**
 * String building helpers for ids and paths.
 */
public final class ZipPathBuilder {

    /** Appends prefix then id to sb and returns the whole text, e.g. (7, "", sb) gives "7". */
    public static String toIdString(long id, String prefix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(id);
        return sb.toString();
    }

    /** Appends the three parts to sb and returns the whole text (a folder, a name and a file). */
    public static String concat(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /** The same text as toIdString: prefix then id, appended to sb. */
    public static String build(long id, String prefix, StringBuilder sb) {
        return toIdString(id, prefix, sb);
    }
}
