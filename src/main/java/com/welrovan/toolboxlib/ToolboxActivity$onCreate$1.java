package com.welrovan.toolboxlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Shows the store's themes and wallpapers again when their lists change. */
public final class ToolboxActivity$onCreate$1 extends BroadcastReceiver {
    private final ToolboxActivity activity;

    public ToolboxActivity$onCreate$1(ToolboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.initThemeWallpaperData();
    }
}
