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

    /** The prefix followed by the value, e.g. ("x", "Received: ") gives "Received: x". */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** Appends the prefix and the number to the builder and gives its text, e.g. 5 gives "5". */
    public static String padNumber(StringBuilder builder, int value, String prefix) {
        return builder.append(prefix).append(value).toString();
    }

    /** The three parts in order, e.g. ("02", ":", "05") gives "02:05". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * The file a store theme's package is kept in: the theme's name, spaces as %20, with the
     * package address's extension, in the store's themes folder, e.g. ("…/My_Theme.zip", "My Theme")
     * gives "<themes>/My%20Theme.zip".
     */
    public static String getThemeFilePath(String zipUrl, String themeName) {
        int dot = zipUrl.lastIndexOf('.');
        String extension = dot > zipUrl.lastIndexOf('/') ? zipUrl.substring(dot) : ".zip";
        return ListUtils.themeDir + themeName.replace(" ", "%20") + extension;
    }

    /**
     * A grid cell's offset: (index + extra) gaps of the spacing after the cells before it, e.g.
     * column 2 with one extra gap of 9 px after 200 px of cells gives 227.
     */
    public static int layoutOffset(int index, int extra, int spacing, int cells) {
        return (index + extra) * spacing + cells;
    }

    /** Whether the value is there, e.g. the folder that holds an item (null for one on a page). */
    public static boolean isPresent(Object value) {
        return value != null;
    }
}
