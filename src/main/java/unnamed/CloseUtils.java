package unnamed;

import android.content.Context;
import android.content.Intent;

/** Tells the app's own receivers that the icon studio's config changed. */
public final class CloseUtils {
    public static final String ACTION_CHANGED = "com.iconlib.edit.studio.CONFIG_CHANGED";

    private CloseUtils() {
    }

    public static void notifyChanged(Context context) {
        context.sendBroadcast(new Intent(ACTION_CHANGED).setPackage(context.getPackageName()));
    }
}
