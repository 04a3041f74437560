package com.model.creative.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The service that shows the launcher's panels over other apps: a thin strip along the top edge,
 * under the status bar (overlayView), from which a swipe down opens the notification center. The
 * running instance is kept in sInstance so the launcher can redraw the panels, e.g. after a
 * wallpaper change.
 */
public class OverlayService extends Service {
    public static OverlayService sInstance;

    public WindowManager windowManager;
    /** The strip along the top edge of the screen. */
    public View overlayView;
    public NotificationCenterView notificationCenterView;
    /** The control center's panel while it is shown from the overlay. */
    public ControlCenterPanel controlCenterPanel;
    private float mDownY;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        notificationCenterView = new NotificationCenterView(this);
        overlayView = new View(this);
        overlayView.setOnTouchListener((view, event) -> onEdgeTouch(event));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1,
                getResources().getDimensionPixelSize(com.model.creative.launcher.R.dimen.notification_center_edge),
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        windowManager.addView(overlayView, params);
    }

    /** A swipe down from the top edge opens the notification center. */
    private boolean onEdgeTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE
                && event.getRawY() - mDownY > ViewConfiguration.get(this).getScaledTouchSlop()
                && notificationCenterView.getParent() == null) {
            notificationCenterView.setPanelShown(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notificationCenterView.getParent() != null) {
            windowManager.removeView(notificationCenterView);
        }
        windowManager.removeView(overlayView);
        sInstance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
