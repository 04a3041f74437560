package unnamed;

/**
 * Holds the base URL of the resource server; the application sets it at start.
 */
public final class AppComponents {
    public static String baseUrl;
    /** The pickers' shared ConnectivityState, made by the first picker that starts. */
    public Object connectivityState;
    private WallpaperPreferences preferences;

    /** The picker's preferences, made once from the application context. */
    public synchronized WallpaperPreferences getHolder(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        if (this.preferences == null || this.preferences.context != app) {
            this.preferences = new WallpaperPreferences(app);
        }
        return this.preferences;
    }
}
