package unnamed;

import android.content.Context;

/**
 * Stand-in (stubs/) for the ad library's (com.da.config, not in this build) loader of its remote
 * config (BackgroundLoadTask kind 4). The ad server is not here, so it loads nothing and tells
 * the listener nothing.
 */
public final class ConfigLoader {
    public static final String DEFAULT_CONFIG = "default";

    private ConfigLoader() {
    }

    public static void load(Context context, ConfigListener listener, String config, boolean force) {
    }
}
