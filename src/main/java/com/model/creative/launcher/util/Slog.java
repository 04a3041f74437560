package com.model.creative.launcher.util;

import android.util.Log;

/**
 * The app's log level: the lowest android.util.Log priority its own logging writes. Callers read
 * it under either name.
 */
public final class Slog {
    public static int sLevel = Log.INFO;
    public static int logLevel = sLevel;

    private Slog() {
    }
}
