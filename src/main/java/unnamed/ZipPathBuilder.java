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

    /** The same text as toIdString: prefix then id, appended to sb. */
    public static String build(long id, String prefix, StringBuilder sb) {
        return toIdString(id, prefix, sb);
    }
}
