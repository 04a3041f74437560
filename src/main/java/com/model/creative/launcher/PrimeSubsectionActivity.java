/*
 * Opens a billing manager on create and releases it on destroy; both billing callbacks do nothing.
 * markThanksShown stores a true flag in the default shared preferences, so the thank-you dialog
 * can be known to have been shown.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import unnamed.BillingCallback;
import unnamed.BillingManager;

/**
 * The prime subscription screen. It opens a billing manager and, once a thank-you dialog has been
 * shown for a subscription, remembers it.
 */
public class PrimeSubsectionActivity extends Activity implements BillingCallback {
    private static final String KEY_THANKS_SHOWN = "key_prime_subscription_thanks_shown";
    public BillingManager mBillingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBillingManager = new BillingManager(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
    }

    /**
     * apply writes the flag in the background; nothing in this class sets it back to false.
     */
    static void markThanksShown(PrimeSubsectionActivity activity) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(KEY_THANKS_SHOWN, true).apply();
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
    }
}
