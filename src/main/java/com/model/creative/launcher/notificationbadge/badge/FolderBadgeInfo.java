package com.model.creative.launcher.notificationbadge.badge;

/** The badge of a folder: the notifications of the apps in it, added up. */
public class FolderBadgeInfo extends BadgeInfo {
    /** Adds an app's badge; an app without one (null) adds nothing. */
    public void addBadgeInfo(BadgeInfo badge) {
        if (badge != null) {
            setNotificationCount(getNotificationCount() + badge.getNotificationCount());
        }
    }
}
