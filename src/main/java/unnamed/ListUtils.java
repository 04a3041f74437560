package unnamed;

public final class ListUtils {
    /** The application's components, set once at start. */
    public static AppComponents components;
}
