package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

/** The notifications of one app that the notification center shows together, once they are older. */
public final class NotificationGroup {
    public String packageName;
    public ArrayList<StatusBarNotification> notifications = new ArrayList<>();
    /** The post time of the group's newest notification. */
    public long latestPostTime;
}
