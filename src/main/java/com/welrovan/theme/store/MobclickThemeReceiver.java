package com.welrovan.theme.store;

import android.content.Context;
import android.util.Log;

/** Usage events of the store; they are written to the debug log. */
public final class MobclickThemeReceiver {
    private MobclickThemeReceiver() {
    }

    public static void logEvent(Context context, String event) {
        Log.d("ThemeStore", event);
    }

    public static void logAction(Context context, String action) {
        Log.d("ThemeStore", "action " + action);
    }
}
