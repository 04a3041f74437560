package unnamed;

public final class ListUtils {
    /** The application's components, set once at start. */
    public static AppComponents components;
    /** The folder of the store's themes: {@code <storage>/.ThemePlay/}. */
    public static String themeDir;

    /** The application's components (set at start). */
    public static AppComponents getComponents() {
        return components;
    }

    public static boolean isEmpty(java.util.Collection list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(java.util.Collection list) {
        return !isEmpty(list);
    }
}
