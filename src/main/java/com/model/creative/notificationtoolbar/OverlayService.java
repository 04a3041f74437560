package com.model.creative.notificationtoolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.ContextCompatHelper;
import unnamed.PreferenceStore;

/**
 * The service that shows the launcher's panels over other apps: a thin strip along the top edge,
 * under the status bar (overlayView), from which a swipe down opens the notification center, and
 * the control center (controlCenterPanel) with its floating button (controlCenterButton), which
 * the launcher's broadcasts open, close, show and hide. The running instance is kept in sInstance
 * so the launcher can redraw the panels, e.g. after a wallpaper change.
 */
public class OverlayService extends Service {
    public static OverlayService sInstance;

    public WindowManager windowManager;
    /** The strip along the top edge of the screen. */
    public View overlayView;
    public NotificationCenterView notificationCenterView;
    /** The control center's panel while it is shown from the overlay. */
    public ControlCenterPanel controlCenterPanel;
    /** The floating button, in the colour of pref_control_center_button_color; a tap opens the panel. */
    public View controlCenterButton;
    private float mDownY;

    private final BroadcastReceiver mControlCenterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.endsWith(".service_open_control_center")) {
                openControlCenter();
            } else if (action.endsWith(".service_close_control_center")) {
                closeControlCenter();
            } else if (action.endsWith(".show_control_center_button")) {
                if (controlCenterButton.getParent() == null) {
                    ((GradientDrawable) controlCenterButton.getBackground()).setColor(PreferenceStore.getButtonColor(context));
                    windowManager.addView(controlCenterButton, controlCenterButton.getLayoutParams());
                }
            } else if (controlCenterButton.getParent() != null) {
                windowManager.removeView(controlCenterButton);
            }
        }
    };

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

        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        controlCenterButton = new View(this);
        controlCenterButton.setBackground(dot);
        controlCenterButton.setOnClickListener(view -> openControlCenter());
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        WindowManager.LayoutParams buttonParams = new WindowManager.LayoutParams(size, size, params.type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        buttonParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        controlCenterButton.setLayoutParams(buttonParams);
        IntentFilter filter = new IntentFilter();
        filter.addAction(getPackageName() + ".service_open_control_center");
        filter.addAction(getPackageName() + ".service_close_control_center");
        filter.addAction(getPackageName() + ".show_control_center_button");
        filter.addAction(getPackageName() + ".hide_control_center_button");
        ContextCompatHelper.registerReceiver(this, mControlCenterReceiver, filter, 4);
    }

    /**
     * Opens the control center over other apps; the panel carries its own window parameters. With
     * "over other apps" off the panel couldn't close itself here, so the floating button goes instead.
     */
    private void openControlCenter() {
        if (!SettingData.getControlCenterEnable(this)) {
            if (controlCenterButton.getParent() != null) {
                windowManager.removeView(controlCenterButton);
            }
        } else if (controlCenterPanel == null) {
            controlCenterPanel = new ControlCenterPanel(this, true);
            controlCenterPanel.setAlpha(0.0f);
            windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
            controlCenterPanel.animateOpen();
        }
    }

    /** The panel's own close (service_close_control_center): it slides out, then leaves the screen. */
    private void closeControlCenter() {
        final ControlCenterPanel panel = controlCenterPanel;
        if (panel == null) {
            return;
        }
        controlCenterPanel = null;
        Animator close = panel.getCloseAnimator();
        close.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                windowManager.removeView(panel);
            }
        });
        panel.playPanelAnimation(close);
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
        unregisterReceiver(mControlCenterReceiver);
        if (controlCenterButton.getParent() != null) {
            windowManager.removeView(controlCenterButton);
        }
        if (controlCenterPanel != null) {
            windowManager.removeView(controlCenterPanel);
        }
        sInstance = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
