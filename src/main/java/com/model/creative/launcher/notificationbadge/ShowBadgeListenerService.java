package com.model.creative.launcher.notificationbadge;

import services.MusicNotificationListenerService;

/**
 * Reads the notifications behind the app badges, and follows the playing music for the control
 * center (MusicNotificationListenerService). myService is the connected instance, or null while
 * the listener is not connected.
 */
public class ShowBadgeListenerService extends MusicNotificationListenerService {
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
