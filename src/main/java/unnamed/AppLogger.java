package unnamed;

import android.util.Log;

/** The launcher's usage events; they are written to the debug log. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public void logEvent(String event) {
        Log.d("Launcher", event);
    }
}
