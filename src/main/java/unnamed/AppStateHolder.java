package unnamed;

public final class AppStateHolder {
    /** Where the remote app config is downloaded from; set by the application at start. */
    public static String configUrl;
}
