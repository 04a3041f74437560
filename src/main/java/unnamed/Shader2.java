package unnamed;

import android.content.Context;

public final class Shader2 {
    public static Context appContext;

    /**
     * Keeps the application context for the brightness and volume helpers; called at start.
     */
    public static void setup(Context context) {
        appContext = context;
    }
}
