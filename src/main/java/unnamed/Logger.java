package unnamed;

import android.util.Log;

/** The encoders' log: an error is logged and the work goes on. */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("JsonEventWriter", message);
    }
}
