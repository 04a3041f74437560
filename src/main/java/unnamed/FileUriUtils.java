package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The user's purchase state, as the billing client last reported it, kept in the default
 * preferences.
 */
public final class FileUriUtils {
    private static final String KEY_ONE_TIME_PURCHASED = "key_onetime_purchased";
    private static final String KEY_YEAR_PURCHASED = "key_year_purchased";
    /** When the user last went to the store page to rate the app (ActionClickListener kind 2). */
    public static long lastRateClickTime;

    public static void setOneTimePurchased(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ONE_TIME_PURCHASED, true).commit();
    }

    public static void setYearPurchased(Context context, boolean purchased) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_YEAR_PURCHASED, purchased).commit();
    }

    /**
     * The dock icon's swipe gestures are a prime feature: an unpaid user is offered prime instead
     * and stays locked (true).
     */
    public static boolean isRestricted(Context context) {
        if (isPrime(context)) {
            return false;
        }
        if (context instanceof android.app.Activity) {
            com.model.creative.launcher.util.AppUtil.showPremiumDialog((android.app.Activity) context, null);
        }
        return true;
    }

    /**
     * True when either the one-time or the yearly prime product is purchased.
     */
    public static boolean isPrime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ONE_TIME_PURCHASED, false)
                || PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_YEAR_PURCHASED, false);
    }

    private static final String KEY_PRIME_SHOWN_DAY = "key_prime_shown_day";

    /**
     * True for an unpaid user the first time the settings open on a day: they then show the prime
     * screen, and a premium dialog otherwise.
     */
    public static boolean shouldShowPrime(Context context) {
        if (isPrime(context)) {
            return false;
        }
        long today = System.currentTimeMillis() / 86400000L;
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getLong(KEY_PRIME_SHOWN_DAY, -1) == today) {
            return false;
        }
        prefs.edit().putLong(KEY_PRIME_SHOWN_DAY, today).apply();
        return true;
    }

    /**
     * Re-reads the purchase state that the billing client last reported, so a purchase made on
     * another screen counts here.
     */
    public static void update(Context context) {
        if (PrimeManager.adRemoved && !isPrime(context)) {
            setOneTimePurchased(context);
        }
    }

    /** The icon studio's editor shows its open config's icons again after an edit made in place (a logo's mode). */
    public static void refreshIcons(Context context) {
        if (context instanceof com.iconlib.edit.studio.MainActivity) {
            kotlinx.coroutines.flow.MutableStateFlow config = ((com.iconlib.edit.studio.MainActivity) context).iconConfig;
            com.iconlib.edit.studio.bean.IconConfig current = (com.iconlib.edit.studio.bean.IconConfig) config.getValue();
            if (current != null) {
                config.setValue(current.deepCopy());
            }
        }
    }

    /** Asks the billing manager for the current purchases; it reports them to its presenter. */
    public static void queryPurchases(Context context, BillingManager billingManager) {
        billingManager.queryPurchases();
    }

    /**
     * The folder colour is a prime feature: an unpaid user is offered prime instead and stays
     * locked (true).
     */
    public static boolean isFolderColorRestricted(android.app.Activity activity) {
        return isPrimeLocked(activity);
    }

    /** Adding apps from the folder menu is a prime feature, locked the same way. */
    public static boolean isFolderAddRestricted(android.app.Activity activity) {
        return isPrimeLocked(activity);
    }

    private static boolean isPrimeLocked(android.app.Activity activity) {
        if (isPrime(activity)) {
            return false;
        }
        com.model.creative.launcher.util.AppUtil.showPremiumDialog(activity, null);
        return true;
    }

    /** The file a file: (or plain path) uri names. */
    public static java.io.File toFile(android.net.Uri uri) {
        return new java.io.File(uri.getPath());
    }
}
