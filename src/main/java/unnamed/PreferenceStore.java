package unnamed;

/**
 * Listens to one rewarded ad; kind tells the ad placements apart.
 */
public class PreferenceStore {
    public final int kind;

    public PreferenceStore(int kind) {
        this.kind = kind;
    }

    public void onAdClosed() {
    }

    public void onAdReward() {
    }

    private android.content.Context mContext;

    /** A store that writes to this app's preference files. */
    public static PreferenceStore getInstance(android.content.Context context) {
        PreferenceStore store = new PreferenceStore(0);
        store.mContext = context.getApplicationContext();
        return store;
    }

    /** The name of the app's default preference file. */
    public static String getPrefName(android.content.Context context) {
        return context.getPackageName() + "_preferences";
    }

    public void putBoolean(String prefName, String key, boolean value) {
        mContext.getSharedPreferences(prefName, android.content.Context.MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }

    public void putString(String prefName, String key, String value) {
        mContext.getSharedPreferences(prefName, android.content.Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }
}
