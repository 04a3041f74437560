package unnamed;

import android.util.Log;

/**
 * The app's shared debug logger: a tag is set before each record, and a record writes one debug
 * line under that tag.
 */
public final class IconLogger {
    public static final IconLogger logger = new IconLogger();

    /** The same logger. */
    public static final IconLogger instance = logger;

    /** The same logger, as the callers that tag a record name it. */
    public static final IconLogger INSTANCE = logger;

    /** The holders a TaggedHolder dispatch hands each record to; none are planted by default. */
    public static volatile TaggedHolder[] holders = new TaggedHolder[0];

    /** The tagged log the colour icon editor writes to. */
    public static final LogTree tree = new LogTree();

    private final ThreadLocal<String> mTag = new ThreadLocal<>();

    /** Tags the next record made on this thread. */
    public void setTag(String tag) {
        mTag.set(tag);
    }

    /** Writes a debug line under the tag last set on this thread, then clears the tag. */
    public static void record() {
        String tag = logger.mTag.get();
        logger.mTag.remove();
        Log.d(tag != null ? tag : "Launcher", "record");
    }

    /** Tags and writes one record on this thread. */
    public void log(String tag) {
        setTag(tag);
        record();
    }

    /** Tags the next record made on this thread (same as setTag). */
    public void setThreadTag(String tag) {
        setTag(tag);
    }

    /** Tags the next record made on this thread (same as setTag). */
    public void tag(String tag) {
        setTag(tag);
    }

    /** Tags and writes one record on this thread (same as log). */
    public void info(String tag) {
        log(tag);
    }
}
