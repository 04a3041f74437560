package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in (stubs/) for the ad library's (com.da.config, not in this build) store of recommended
 * apps: the config the ad server sends and the lists BackgroundLoadTask fills from it. No config
 * comes here, so the lists stay empty.
 */
public final class RecommendStore {
    public static final ArrayList recommendList = new ArrayList();
    public static final ArrayList recentList = new ArrayList();

    private RecommendStore() {
    }

    /** The ad server's saved config; none here. */
    public static String loadConfig(Context context) {
        return null;
    }
}
