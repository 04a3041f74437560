package unnamed;

import java.util.HashMap;

/** Who follows the download of an address, by address. */
public final class DownloadProgressRegistry {
    public static final HashMap<String, WallpaperProgressListener> listeners = new HashMap<>();

    private DownloadProgressRegistry() {
    }

    public static void addListener(String url, WallpaperProgressListener listener) {
        listeners.put(url, listener);
    }
}
