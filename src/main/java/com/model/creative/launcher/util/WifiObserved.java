package com.model.creative.launcher.util;

import android.content.Context;
import android.net.wifi.WifiManager;

/** The device's Wi-Fi switch, as the switch widgets toggle it. */
public final class WifiObserved {
    private static WifiObserved sInstance;
    private final WifiManager mWifiManager;

    private WifiObserved(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The one instance, for the current application context. */
    public static WifiObserved getWifiObserved(Context context) {
        if (sInstance == null || sInstance.mWifiManager != context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)) {
            sInstance = new WifiObserved(context);
        }
        return sInstance;
    }

    /** A tap on the switch widget: toggles Wi-Fi. */
    public void handleClick() {
        tap();
    }

    /** Turns Wi-Fi off when it is on, else on. */
    public void tap() {
        mWifiManager.setWifiEnabled(!mWifiManager.isWifiEnabled());
    }
}
