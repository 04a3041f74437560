package unnamed;

import android.content.Context;

/**
 * Where the launcher's settings are loaded from (the preferences "<package>.prefs"): one a
 * process, following the application context. settings stays null until they are loaded; the
 * icon back and shape copies (TaskRunnable5 kinds 24, 26) wait for it.
 */
public final class SettingsRepository {
    private static SettingsRepository instance;
    public final Context context;
    public SettingsSnapshot settings;

    private SettingsRepository(Context context) {
        this.context = context;
        this.settings = new SettingsSnapshot(context.getSharedPreferences(context.getPackageName() + ".prefs", Context.MODE_PRIVATE));
    }

    public static synchronized SettingsRepository getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new SettingsRepository(app);
        }
        return instance;
    }
}
