package unnamed;

import android.util.Log;

/**
 * Tagged debug log: {@code IconLogger.tree.tag(TAG)} sets the tag of the next line written on this
 * thread, then {@code LogTree.d/i/e(message)} writes it (untagged lines go under "Launcher").
 */
public final class LogTree {
    private static final ThreadLocal<String> sNextTag = new ThreadLocal<>();

    /** The one tree, as the callers that tag a line name it. */
    public static final LogTree INSTANCE = new LogTree();

    /** Tags the next line written on this thread. */
    public LogTree tag(String tag) {
        sNextTag.set(tag);
        return this;
    }

    private static String takeTag() {
        String tag = sNextTag.get();
        sNextTag.remove();
        return tag != null ? tag : "Launcher";
    }

    public static void d(String message) {
        Log.d(takeTag(), message);
    }

    public static void i(String message) {
        Log.i(takeTag(), message);
    }

    public static void e(String message) {
        Log.e(takeTag(), message);
    }
}
