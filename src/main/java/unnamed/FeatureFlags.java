package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Feature switches, kept in their own preferences file; a feature is off until turned on there.
 */
public final class FeatureFlags {
    public static FeatureFlags instance;

    public final SharedPreferences prefs;
    public final int version;

    public FeatureFlags(Context context, int version) {
        this.prefs = context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
        this.version = version;
    }

    public boolean isFeatureEnabled(String feature) {
        return this.prefs.getBoolean(feature, false);
    }
}
