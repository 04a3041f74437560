package unnamed;

import android.app.Activity;

import com.model.creative.launcher.PrimeActivityShow;
import com.model.creative.launcher.util.AppUtil;

/** The prime lock of a single prime-only choice. */
public final class PrimeUtils {
    private PrimeUtils() {
    }

    /**
     * True while the prime features are locked; the user is then shown the prime offer, and the
     * caller keeps the choice from being made.
     */
    public static boolean isPrimeLocked(Activity activity) {
        if (AppUtil.isFeatureUnlock(activity)) {
            return false;
        }
        PrimeActivityShow.start(activity);
        return true;
    }
}
