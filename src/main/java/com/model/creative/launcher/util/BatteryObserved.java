package com.model.creative.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;

/**
 * The battery's level (percent) and status (BatteryManager.BATTERY_STATUS_*) from the system's
 * battery broadcast, handed to the widgets that show them while any is attached. One per running
 * application.
 */
public final class BatteryObserved extends BroadcastReceiver {
    /** A view that shows the battery. */
    public interface BatteryObserver {
        void onBatteryChange(int level, int status);
    }

    private static BatteryObserved sInstance;

    private final Context mContext;
    private final ArrayList<BatteryObserver> mObservers = new ArrayList<>();
    private int mLevel;
    private int mStatus = BatteryManager.BATTERY_STATUS_UNKNOWN;

    private BatteryObserved(Context context) {
        this.mContext = context;
    }

    public static synchronized BatteryObserved getBatteryObserved(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new BatteryObserved(app);
        }
        return sInstance;
    }

    /** The observer gets the current state at once, then every change; the first one starts the listening. */
    public void addListener(BatteryObserver observer) {
        if (mObservers.contains(observer)) {
            return;
        }
        mObservers.add(observer);
        if (mObservers.size() == 1) {
            // The battery broadcast is sticky: registering hands back the last one.
            Intent last = mContext.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (last != null) {
                read(last);
            }
        }
        observer.onBatteryChange(mLevel, mStatus);
    }

    public void removeListener(BatteryObserver observer) {
        if (mObservers.remove(observer) && mObservers.isEmpty()) {
            mContext.unregisterReceiver(this);
        }
    }

    public int getBatteryLevel() {
        return mLevel;
    }

    public int getBatteryStatus() {
        return mStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        read(intent);
        for (BatteryObserver observer : new ArrayList<>(mObservers)) {
            observer.onBatteryChange(mLevel, mStatus);
        }
    }

    private void read(Intent intent) {
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        mLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (scale > 0 ? scale : 100);
        mStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }
}
