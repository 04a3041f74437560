package unnamed;

/** The wallpaper cache that MultiTaskRunnable kind 3 writes in the app's "image" folder. */
public final class CacheConfig {
    public static final String name = "wallpaper_cache";

    private CacheConfig() {
    }
}
