package unnamed;

import android.util.Log;

/**
 * Error reporting shared by the launcher's data and view code.
 */
public final class BindingLog {

    /** Logs an error that the caller recovers from. */
    public static void reportError(String message) {
        Log.e("Launcher", message);
    }

    /** A value that must be there is null: throws, naming it. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** Logs a state that should not happen, e.g. an update without its animation. */
    public static void log(String message) {
        Log.w("Launcher", message);
    }

    /** Logs a failure that the caller recovers from, with its cause. */
    public static void log(String message, Throwable cause) {
        Log.w("Launcher", message, cause);
    }

    /** Logs that a set wallpaper has callbacks to tell. */
    public static void onListenerPresent() {
        Log.d("Launcher", "wallpaper set: notifying callbacks");
    }

    /** Logs a value no branch takes, e.g. an unknown item type. */
    public static void reportUnexpectedValue(int value, String message) {
        Log.e("Launcher", message + value);
    }
}
