package unnamed;

/**
 * Text helpers for binding icons and their labels.
 */
public final class IconBinder {
    private IconBinder() {
    }

    /** The fragment's string of the id. */
    public static String getStringRes(androidx.fragment.app.Fragment fragment, int id) {
        return fragment.getString(id);
    }

    /** Appends the two parts to sb and returns the whole text: ("%", "pkg", "%") gives "%pkg%". */
    public static String concat(StringBuilder sb, String middle, String end) {
        sb.append(middle);
        sb.append(end);
        return sb.toString();
    }
}
