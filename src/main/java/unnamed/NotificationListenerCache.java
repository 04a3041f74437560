package unnamed;

import java.util.HashSet;

/**
 * The last parsed enabled-notification-listeners setting and the packages in it
 * (ControlCenterPanel#isNotificationListenerEnabled); read and written under lock.
 */
public final class NotificationListenerCache {
    public static final Object lock = new Object();
    public static String cachedSetting;
    public static HashSet<String> cachedPackages = new HashSet<>();

    private NotificationListenerCache() {
    }
}
