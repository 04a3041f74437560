package com.model.creative.launcher.notificationbadge;

import android.service.notification.NotificationListenerService;

/**
 * Reads the notifications behind the app badges. myService is the connected instance, or null
 * while the listener is not connected.
 */
public class ShowBadgeListenerService extends NotificationListenerService {
    public static ShowBadgeListenerService myService;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (myService == this) {
            myService = null;
        }
    }
}
