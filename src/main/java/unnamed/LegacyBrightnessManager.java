package unnamed;

import android.content.Context;

/** The eye-protection overlay for old MIUI 8 phones (Android before 7.1), in place of EyeProtectionOverlay. */
public final class LegacyBrightnessManager {
    public final Context context;

    private LegacyBrightnessManager(Context context) {
        this.context = context;
    }

    public static LegacyBrightnessManager create(Context context) {
        return new LegacyBrightnessManager(context.getApplicationContext());
    }
}
