package com.model.creative.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver kept by a screen; kind 1 is the prime features screen's purchase-failed receiver,
 * which closes the screen's loading dialog.
 */
final class OSAppLibraryLayout$1 extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public OSAppLibraryLayout$1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ABCPrimeFeaturesPrefActivity.dismissLoadingDialog((ABCPrimeFeaturesPrefActivity) this.target);
    }
}
