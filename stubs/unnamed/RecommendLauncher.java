package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in (stubs/): the ad library's opener of a recommended app's page (com.da.config, not in
 * this build). The library adds its referrer for the source; here the page opens as it is.
 */
public final class RecommendLauncher {
    private RecommendLauncher() {
    }

    public static void open(Context context, String packageName, Uri link, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(context, intent);
    }
}
