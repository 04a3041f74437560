package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The wallpaper picker's preferences: prefs (launch counts, kept out of backups), idPrefs (the
 * set wallpapers' ids, files and set status) and metadataPrefs (their attributions, actions and
 * collections).
 */
public final class WallpaperPreferences {
    public final Object context;
    public final Object prefs;
    public final Object idPrefs;
    public final Object metadataPrefs;

    public WallpaperPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("wallpaper-nobackup", 0);
        this.idPrefs = this.prefs;
        this.metadataPrefs = context.getSharedPreferences("wallpaper", 0);
    }

    /** Keeps up to three attribution lines of the lock screen wallpaper. */
    public void setLockAttributions(List<String> lines) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.metadataPrefs).edit();
        for (int i = 0; i < 3; i++) {
            String key = "lock_wallpaper_attribution_line_" + (i + 1);
            if (lines != null && i < lines.size() && lines.get(i) != null) {
                editor.putString(key, lines.get(i));
            } else {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /** Keeps the name of resource id under key, or removes the key for id 0. */
    public void storeResource(int id, String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.metadataPrefs).edit();
        if (id == 0) {
            editor.remove(key);
        } else {
            editor.putString(key, ((Context) this.context).getResources().getResourceEntryName(id));
        }
        editor.apply();
    }
}
