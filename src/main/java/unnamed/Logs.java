package unnamed;

import android.util.Log;

/**
 * The app's logger: logger.tag(name) names the tag of the next DebugLog call (as a one-shot
 * explicit tag), error(...) logs a failure at once.
 */
public final class Logs {
    public static final Logs logger = new Logs();
    private static final String DEFAULT_TAG = "Launcher";
    private static String sNextTag;

    private Logs() {
    }

    /** Sets the tag of the next log line. */
    public Logs tag(String tag) {
        sNextTag = tag;
        return this;
    }

    /** The tag set for this line, then back to the default. */
    static String takeTag() {
        String tag = sNextTag != null ? sNextTag : DEFAULT_TAG;
        sNextTag = null;
        return tag;
    }

    public static void error(String message, Throwable t) {
        Log.e(takeTag(), message, t);
    }
}
