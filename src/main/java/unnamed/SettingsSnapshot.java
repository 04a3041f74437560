package unnamed;

import android.content.SharedPreferences;

/** The launcher's settings once loaded (SettingsRepository): the preferences they are kept in. */
public final class SettingsSnapshot {
    public final SharedPreferences prefs;

    public SettingsSnapshot(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
