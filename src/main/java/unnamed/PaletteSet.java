package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Reads and writes named preference files. Writes through getEditor gather in one editor per file
 * until delKey commits that file's editor and drops it; the put methods store at once.
 */
public final class PaletteSet {
    private static PaletteSet instance;

    public final Context context;
    public final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

    private PaletteSet(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one instance of the application; a new application context (process) gets its own. */
    public static synchronized PaletteSet getPrefs(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PaletteSet(context);
        }
        return instance;
    }

    /** The name of the launcher's own preference file. */
    public static String getVersionKey(Context context) {
        return context.getPackageName() + ".prefs";
    }

    public boolean getBoolean(String prefName, String key, boolean defValue) {
        return this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public int getInt(String prefName, String key, int defValue) {
        return this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public synchronized SharedPreferences.Editor getEditor(String prefName) {
        SharedPreferences.Editor editor = this.editors.get(prefName);
        if (editor == null) {
            editor = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit();
            this.editors.put(prefName, editor);
        }
        return editor;
    }

    /** Stores the number at once. */
    public void putInt(int value, String prefName, String key) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void long2fileUpdate(SharedPreferences.Editor editor, long value, String key) {
        editor.putLong(key, value);
    }

    /**
     * Commits the pending writes to the file and forgets its editor.
     */
    public synchronized void delKey(String prefName) {
        SharedPreferences.Editor editor = this.editors.remove(prefName);
        if (editor != null) {
            editor.commit();
        }
    }

    public static PaletteSet getInstance(Context context) {
        return getPrefs(context);
    }

    /** The name of the default preference file, which the settings screens use. */
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    /** Stores the string at once. */
    public void putString(String prefName, String key, String value) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Marks key of the named file as changed: the file's pending writes are committed, so the
     * value just stored for that key is the one on disk.
     */
    public void update(String prefName, String key) {
        delKey(prefName);
    }

    /** The default preference file, where the settings read their flags. */
    public static String getPrefName(Context context) {
        return getPrefsName(context);
    }

    /** Stores the flag at once. */
    public void putBoolean(String prefName, String key, boolean value) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static PaletteSet from(Context context) {
        return getPrefs(context);
    }

    /** Commits the pending writes of every file. */
    public synchronized void commit() {
        for (SharedPreferences.Editor editor : this.editors.values()) {
            editor.commit();
        }
        this.editors.clear();
    }

    public static PaletteSet get(Context context) {
        return getPrefs(context);
    }

    /** The default preference file's name (the same as getPrefsName). */
    public static String getPreferencesName(Context context) {
        return getPrefsName(context);
    }

    /** The string stored under key, or the string resource defResId when none is. */
    public String getPrefString(int defResId, String prefName, String key) {
        return this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .getString(key, this.context.getString(defResId));
    }

    public String getString(int defResId, String prefName, String key) {
        return getPrefString(defResId, prefName, key);
    }

    /** Stores the number at once. */
    public void putFloat(String prefName, String key, float value) {
        this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putFloat(key, value).apply();
    }
}
