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

    public static void setOneTimePurchased(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ONE_TIME_PURCHASED, true).commit();
    }

    public static void setYearPurchased(Context context, boolean purchased) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_YEAR_PURCHASED, purchased).commit();
    }

    /**
     * True when either the one-time or the yearly prime product is purchased.
     */
    public static boolean isPrime(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ONE_TIME_PURCHASED, false)
                || PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_YEAR_PURCHASED, false);
    }

    /** Asks the billing manager for the current purchases; it reports them to its presenter. */
    public static void queryPurchases(Context context, BillingManager billingManager) {
        billingManager.queryPurchases();
    }
}
