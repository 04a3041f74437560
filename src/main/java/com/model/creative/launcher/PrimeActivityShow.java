package com.model.creative.launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import unnamed.BillingCallback;
import unnamed.BillingManager;
import unnamed.FileUriUtils;
import unnamed.PurchaseRecord;

/**
 * The prime offer screen. It opens a billing manager, which reports the user's purchases back
 * here.
 */
public class PrimeActivityShow extends Activity implements BillingCallback {
    public BillingManager mBillingManager;
    private View mTopView;
    /** Hears that a purchase started here failed (Launcher$4 kind 2). */
    private BroadcastReceiver mPurchaseFailReceiver;

    public static void start(Context context) {
        Intent intent = new Intent(context, PrimeActivityShow.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The header at the top of the screen. */
    public static View getTopView(PrimeActivityShow activity) {
        return activity.mTopView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_activity_show);
        mTopView = findViewById(R.id.prime_show_top);
        findViewById(R.id.prime_show_buy).setOnClickListener(new Hotseat$3(8, this));
        findViewById(R.id.prime_show_close).setOnClickListener(new Hotseat$2(0xC, this));
        // The header clears the status bar, the content the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new Launcher$18(this));
        mBillingManager = new BillingManager(this, this);
        // After a failed purchase the purchases are asked for again: one may already be owned.
        mPurchaseFailReceiver = new Launcher$4(this, 2);
        ContextCompat.registerReceiver(this, mPurchaseFailReceiver, new IntentFilter(PrimeActivityShow.class.getName()
                .concat("com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT")), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        if (mPurchaseFailReceiver != null) {
            unregisterReceiver(mPurchaseFailReceiver);
        }
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    /** The one-time product among the purchases marks the user prime; nothing here clears it. */
    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
        if (purchases != null) {
            for (int i = 0; i < purchases.size(); i++) {
                if (((PurchaseRecord) purchases.get(i)).getProducts().contains("creative_launcher_pro_onetime_buy")) {
                    FileUriUtils.setOneTimePurchased(getApplicationContext());
                }
            }
        }
    }
}
