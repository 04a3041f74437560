package unnamed;

/**
 * Holds the base URL of the resource server; the application sets it at start.
 */
public final class AppComponents {
    public static String baseUrl;
    /** The pickers' shared ConnectivityState, made by the first picker that starts. */
    public Object connectivityState;
    private WallpaperPreferences preferences;
    /** Where the picker reads its themed icon marks from (the "themed_icon" config). */
    public static String themedIconUrl = "https://resources.example/decorations/";
    /** The picker's section factory (ComponentFactory kind 7), made by the first picker. */
    public Object sectionFactory;
    /** The picker's default-wallpaper check (ComponentFactory kind 8). */
    public Object statusChecker;
    /** The picker's wallpaper persister (a ListenerRegistry made with the application context). */
    public Object registry;

    /** The picker's preferences, made once from the application context. */
    public synchronized WallpaperPreferences getHolder(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        if (this.preferences == null || this.preferences.context != app) {
            this.preferences = new WallpaperPreferences(app);
        }
        return this.preferences;
    }

    /** The request the picker's wallpaper set runs with, for the given screen. */
    public HttpRequest createRequest(android.app.Activity activity) {
        return new HttpRequest(activity);
    }

    /**
     * The picker's persister, which reads the set wallpapers' files and sets them (made once for
     * the application, as registry).
     */
    public synchronized ListenerRegistry getWallpaperHolder(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        if (this.registry == null || ((ListenerRegistry) this.registry).context != app) {
            this.registry = new ListenerRegistry(app);
        }
        return (ListenerRegistry) this.registry;
    }
}
