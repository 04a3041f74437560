package unnamed;

import android.content.Context;

public final class Logger2 {
    public static Context appContext;

    /**
     * Keeps the application context for logging; called once at process start.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
