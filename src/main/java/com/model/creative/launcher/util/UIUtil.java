package com.model.creative.launcher.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Process and system helpers of the launcher.
 */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process, so the next start reads every setting afresh. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** True when one of this app's notification listeners has notification access. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        return flat != null && flat.contains(context.getPackageName() + "/");
    }
}
