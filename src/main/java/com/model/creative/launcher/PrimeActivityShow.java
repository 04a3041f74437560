package com.model.creative.launcher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import unnamed.BillingCallback;
import unnamed.BillingManager;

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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.prime_title);
        mTopView = title;
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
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

    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
    }
}
