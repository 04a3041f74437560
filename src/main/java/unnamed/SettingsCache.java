package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The launcher's settings as last read (TaskRunnable5 kind 2 reads them off the main thread into
 * cachedValue): one a process, following the application context; value holds the preferences
 * kept in "<package>.prefs" when it was made.
 */
public final class SettingsCache {
    private static SettingsCache instance;
    /** The settings last cached; null until kind 2 ran. */
    public static Map<String, ?> cachedValue;
    public final Context context;
    public final Map<String, ?> value;

    private SettingsCache(Context context) {
        this.context = context;
        this.value = context.getSharedPreferences(context.getPackageName() + ".prefs", Context.MODE_PRIVATE).getAll();
    }

    public static synchronized SettingsCache getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new SettingsCache(app);
        }
        return instance;
    }
}
