package unnamed;

import android.util.Log;

/**
 * Log lines at one level under the tag that Logs.logger.tag(...) set; the calls carry no message
 * of their own, so each line names its level only.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void info() {
        Log.i(Logs.takeTag(), "info");
    }

    public static void warn() {
        Log.w(Logs.takeTag(), "warn");
    }

    public static void error() {
        Log.e(Logs.takeTag(), "error");
    }

    public static void e() {
        error();
    }

    public static void fatal() {
        Log.wtf(Logs.takeTag(), "fatal");
    }
}
