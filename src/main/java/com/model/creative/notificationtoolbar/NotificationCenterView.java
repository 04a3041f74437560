package com.model.creative.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.NotificationDismisser;
import unnamed.NotificationGroup;
import unnamed.NotificationGroupAdapter;
import unnamed.NotificationLoader;
import unnamed.NotificationSwipeCallback;
import unnamed.TaskRunnable3;
import unnamed.WeatherUtils;

/**
 * The notification center: a panel over other apps, in a window of its own while it is shown,
 * that slides down from the top with the phone's notifications (recent ones first, older ones
 * grouped by app). A swipe on a row dismisses it; a tap opens it (NotificationDismisser).
 */
public class NotificationCenterView extends FrameLayout {
    public final WindowManager windowManager;
    public final RecyclerView recyclerView;
    public final NotificationGroupAdapter adapter;
    /** The recent notifications the list shows, newest first. */
    public final ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    /** The blurred wallpaper under the rows. */
    public final WeatherUtils weatherUtils;
    public Drawable backgroundDrawable;

    public NotificationCenterView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        setLayoutParams(params);
        LayoutInflater.from(context).inflate(R.layout.notification_center, this);
        this.weatherUtils = new WeatherUtils(context);
        this.weatherUtils.refresh();
        NotificationDismisser dismisser = new NotificationDismisser();
        dismisser.target = this;
        this.adapter = new NotificationGroupAdapter(context, this.notifications, dismisser);
        this.adapter.inOverlay = true;
        this.adapter.rootView = this;
        this.recyclerView = findViewById(R.id.notification_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.recyclerView.setAdapter(this.adapter);
        NotificationSwipeCallback swipe = new NotificationSwipeCallback();
        swipe.hostAdapter = this.adapter;
        new ItemTouchHelper(swipe).attachToRecyclerView(this.recyclerView);
    }

    /**
     * Shows the panel with the current notifications, sliding down from above the screen, or
     * slides it away and takes its window down.
     */
    public void setPanelShown(boolean shown) {
        if (shown) {
            loadNotifications();
            if (getParent() == null) {
                this.windowManager.addView(this, getLayoutParams());
            }
            setVisibility(VISIBLE);
            post(() -> {
                setTranslationY(-getHeight());
                animate().translationY(0).setDuration(300);
            });
        } else if (getParent() != null) {
            animate().translationY(-getHeight()).setDuration(300).withEndAction(() -> {
                setVisibility(INVISIBLE);
                if (getParent() != null) {
                    this.windowManager.removeView(this);
                }
            });
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setPanelShown(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Whether the center leaves a notification out: 0 shows it; 1 for an ongoing one that can't
     * be dismissed; 2 for a group's summary, whose notifications show themselves.
     */
    public static int filterStatus(Context context, StatusBarNotification notification) {
        if (!notification.isClearable()) {
            return 1;
        }
        return (notification.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) != 0 ? 2 : 0;
    }

    /**
     * Reads the phone's notifications from the listener (TaskRunnable3 kind 24): those at most 15
     * minutes old in the flat list, older ones grouped by app, shown by showNotifications.
     */
    public void loadNotifications() {
        new TaskRunnable3(24, new NotificationLoader(this)).run();
    }

    /** Shows the read notifications, the newest first, and the groups, the newest group first. */
    public void showNotifications(ArrayList<StatusBarNotification> recent, ArrayList<NotificationGroup> groups) {
        this.notifications.clear();
        this.notifications.addAll(recent);
        this.adapter.groups.clear();
        this.adapter.groups.addAll(groups);
        this.adapter.expandedGroup = -1;
        this.notifications.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        this.adapter.groups.sort((a, b) -> Long.compare(b.latestPostTime, a.latestPostTime));
        this.adapter.notifyDataSetChanged();
    }
}
