package com.model.creative.launcher.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * MIUI checks: the MIUI version of this device and whether the app may draw over other apps.
 */
public final class MiuiUtil {
    private MiuiUtil() {
    }

    /**
     * The MIUI UI version from the system property ro.miui.ui.version.name ("V12" gives 12), or
     * -1 on a device that is not MIUI.
     */
    public static int getMiuiVersion() {
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (version == null) {
            return -1;
        }
        try {
            return Integer.parseInt(version.substring(version.indexOf('V') + 1));
        } catch (Exception e) {
            return -1;
        }
    }

    /** True when the app may show windows over other apps. */
    public static boolean checkFloatWindowPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? null : value;
        } catch (Exception e) {
            return null;
        }
    }
}
