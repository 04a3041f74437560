package unnamed;

import android.content.Context;

/** The user's own choices for an effect, kept under the effect's key: its pictures and its size. */
public final class EffectPrefs {
    private EffectPrefs() {
    }

    /** The pictures chosen for the effect, or null when none were. */
    public static String[] getImagePaths(Context context, String key) {
        String paths = LiveWallpaperLoader.prefs(context).getString("pref_effect_images_" + key, null);
        return paths == null || paths.isEmpty() ? null : paths.split(";");
    }

    /** The size level chosen: 0 small, 1 normal, 2 large. */
    public static int getSizeLevel(Context context, String key) {
        return LiveWallpaperLoader.prefs(context).getInt("pref_effect_size_" + key, 1);
    }
}
