package com.model.creative.launcher.notificationbadge.badge;

/** The badge of an app: how many of its notifications are posted. */
public class BadgeInfo {
    private int mNotificationCount;

    public void addNotification() {
        mNotificationCount++;
    }

    public void removeNotification() {
        mNotificationCount = Math.max(0, mNotificationCount - 1);
    }

    public int getNotificationCount() {
        return mNotificationCount;
    }

    public void setNotificationCount(int count) {
        mNotificationCount = count;
    }
}
