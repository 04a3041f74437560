package com.model.creative.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

/**
 * The service that shows the notification toolbar overlay. The running instance is kept in
 * sInstance so the launcher can redraw the overlay, e.g. after a wallpaper change.
 */
public class OverlayService extends Service {
    public static OverlayService sInstance;

    public WindowManager windowManager;
    /** The overlay view while it is shown, else null. */
    public View mOverlayView;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOverlayView != null && windowManager != null) {
            windowManager.removeView(mOverlayView);
            mOverlayView = null;
        }
        sInstance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
