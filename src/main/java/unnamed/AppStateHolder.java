package unnamed;

public final class AppStateHolder {
    /** Where the remote app config is downloaded from; set by the application at start. */
    public static String configUrl;
    /** The ad library's cached mix config (BackgroundLoadTask kind 3), read under lock. */
    public static final Object lock = new Object();
    public static String daMixJson;

    /** Orders two times: negative when a is earlier, 0 when equal, positive when later. */
    public static int compareTimestamps(long a, long b) {
        return Long.compare(a, b);
    }
}
