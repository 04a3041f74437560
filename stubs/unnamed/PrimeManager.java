package unnamed;

import android.app.Activity;
import android.content.Context;

/*
 * Stand-in (stubs/) for the app's ad and prime manager, which wraps an ad SDK that is not part of
 * this build. It answers as for an unpaid user: no rewarded ad is ever available, and ads are not
 * removed unless the purchase state says so. Only a test may set the static fields otherwise.
 */
public final class PrimeManager {
    /** The state a session starts from (DeferredRunnable kind 0). */
    public static final int DEFAULT_STATE = 0;
    public static String adAppId;
    /** True once the user has paid to remove ads. */
    public static boolean adRemoved;
    /** True when the bundled asset "z" lists this package. */
    public static boolean isPackageInAsset;
    public static Context appContext;
    /** Whether the Play Store installed the app (BackgroundLoadTask kind 0), and whether that was checked. */
    public static boolean isFromPlayStore;
    public static boolean installerChecked;

    private static PrimeManager instance;

    private PrimeManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized PrimeManager get(Context context) {
        // A new application (a test's) gets a new manager.
        if (instance == null || appContext != context.getApplicationContext()) {
            instance = new PrimeManager(context);
        }
        return instance;
    }

    /** The same manager as {@link #get}. */
    public static PrimeManager getInstance(Context context) {
        return get(context);
    }

    /**
     * Shows a rewarded video when one is loaded and tells whether it did: never here, so the
     * callback hears nothing and nothing is rewarded.
     */
    public boolean showRewardVideo(Activity activity, PreferenceStore callback) {
        return false;
    }

    /**
     * Returns the loaded rewarded ad, or null when none is available: always null here, as there
     * is no ad SDK.
     */
    public PrimeInfo getPrimeInfo(Context context, boolean rewarded) {
        return null;
    }

    /**
     * Shows the rewarded ad. Without an ad SDK nothing is shown, the ad counts as closed at once
     * and no reward is given.
     */
    public void showRewardAd(PrimeInfo info, Activity activity, PreferenceStore callback) {
        callback.onAdClosed();
    }

    /** Returns the loaded banner ad, or null when none is available: always null here. */
    public PrimeInfo getInfo(Context context) {
        return null;
    }

    /** Shows a loaded banner ad in the given parent; there is none to show here. */
    public void attachView(PrimeInfo info, Activity activity, android.view.ViewGroup parent) {
    }

    /** An ad usage event; the ad SDK's analytics are not part of this build, so it goes to the debug log. */
    public static void logEvent(Context context, String event) {
        android.util.Log.d("PrimeManager", event);
    }
}
