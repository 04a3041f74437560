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
}
