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

    /**
     * The control center's shortcuts, ComponentName strings each followed by ";", in their order; at
     * first its gallery, calculator, camera and timer.
     */
    public static String getShortcutList(android.content.Context context) {
        String pkg = context.getPackageName();
        String defaults = new android.content.ComponentName(pkg, "controlCenterGallery") + ";"
                + new android.content.ComponentName(pkg, "controlCenterCalculator") + ";"
                + new android.content.ComponentName(pkg, "controlCenterCamera") + ";"
                + new android.content.ComponentName(pkg, "controlCenterClock") + ";";
        return context.getSharedPreferences("pref_control_center_prefernce", 0)
                .getString("pref_control_center_shortcuts", defaults);
    }

    public static void setShortcutList(android.content.Context context, String shortcuts) {
        context.getSharedPreferences("pref_control_center_prefernce", 0).edit()
                .putString("pref_control_center_shortcuts", shortcuts).apply();
    }

    /** The colour of the control center's buttons, white until one is chosen. */
    public static int getButtonColor(android.content.Context context) {
        return context.getSharedPreferences("pref_control_center_prefernce", 0)
                .getInt("pref_control_center_button_color", settings.ControlCenterButtonSetting.DEFAULT_COLOR);
    }

    /** The package of the music app chosen for the control center, or null. */
    public static String getMusicApp(android.content.Context context) {
        return context.getSharedPreferences("control_center_music_player", 0)
                .getString("control_center_music_player", null);
    }

    /** The image file decoded at the largest power-of-two reduction that still covers width x height. */
    public static android.graphics.Bitmap decodeBitmapFile(String path, int width, int height) {
        android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = sampleSize(opts, width, height);
        opts.inJustDecodeBounds = false;
        return android.graphics.BitmapFactory.decodeFile(path, opts);
    }

    /** As decodeBitmapFile, for an image behind a content Uri; null when it can't be read. */
    public static android.graphics.Bitmap decodeBitmap(android.content.Context context, android.net.Uri uri, int width, int height) {
        android.content.ContentResolver resolver = context.getContentResolver();
        android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
        try {
            opts.inJustDecodeBounds = true;
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                android.graphics.BitmapFactory.decodeStream(in, null, opts);
            }
            opts.inSampleSize = sampleSize(opts, width, height);
            opts.inJustDecodeBounds = false;
            try (java.io.InputStream in = resolver.openInputStream(uri)) {
                return android.graphics.BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** As decodeBitmapFile, for a drawable of the resources (a theme package's wallpaper). */
    public static android.graphics.Bitmap decodeBitmap(android.content.res.Resources resources, int id, int width, int height) {
        android.graphics.BitmapFactory.Options opts = new android.graphics.BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeResource(resources, id, opts);
        opts.inSampleSize = sampleSize(opts, width, height);
        opts.inJustDecodeBounds = false;
        return android.graphics.BitmapFactory.decodeResource(resources, id, opts);
    }

    private static int sampleSize(android.graphics.BitmapFactory.Options opts, int width, int height) {
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
