package unnamed;

public final class IconPackLoader {
    /** Where the icon colour adapter list is downloaded from; set by the application at start. */
    public static String iconJsonUrl;
    /** The id of the app's built-in icon pack. */
    public static String iconPackId;
}
