/*
 * Uses one Object field in two ways. releaseSyncGroup treats it as a SurfaceSyncGroup that is
 * marked ready once and then cleared. onNotificationClick treats it as a NotificationCenterView. A
 * click sends the notification's content intent with options that allow background activity
 * starts, hides the panel, and cancels the notification through ShowBadgeListenerService's static
 * instance. Before each call, the caller must store the type that call expects, because both
 * methods cast the field.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.window.SurfaceSyncGroup;

import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;

public final class NotificationDismisser {

    public Object target; // a SurfaceSyncGroup or a NotificationCenterView, depending on use

    public void releaseSyncGroup() {
        // The field is cleared after markSyncReady, so a second call does nothing.
        if (target != null) {
            ((SurfaceSyncGroup) target).markSyncReady();
            target = null;
        }
    }

    public void onNotificationClick(StatusBarNotification notification) {
        // 'target' holds the NotificationCenterView (same field, different use)
        NotificationCenterView center = (NotificationCenterView) target;

        try {
            if (Utilities.ATLEAST_KITKAT && notification.getNotification().contentIntent != null) {
                // Below API level M no intent is sent, but the panel is still hidden and the
                // notification is still cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityOptions opts = ActivityOptions.makeBasic();
                    // From API 34 both the sender and the creator of the PendingIntent must allow
                    // the background start, so both modes are set.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // API 34: MODE_BACKGROUND_ACTIVITY_START_ALLOWED = 1
                        opts.setPendingIntentBackgroundActivityStartMode(1);
                        opts.setPendingIntentCreatorBackgroundActivityStartMode(1);
                    }
                    Bundle optsBundle = opts.toBundle();
                    // A failed send, such as a cancelled PendingIntent, is ignored so the panel
                    // still closes.
                    try {
                        notification.getNotification().contentIntent.send(
                            center.getContext(), 0, null, null, null, null, optsBundle);
                    } catch (Exception e) {
                    }
                }
            }

            center.setPanelShown(false);

            // Lollipop and later cancel by key. KitKat cancels by package, tag and id. On older
            // levels nothing is cancelled.
            if (Utilities.ATLEAST_LOLLIPOP) {
                ShowBadgeListenerService.myService.cancelNotification(notification.getKey());
            } else if (Utilities.ATLEAST_KITKAT) {
                ShowBadgeListenerService.myService.cancelNotification(
                    notification.getPackageName(), notification.getTag(), notification.getId());
            }
        } catch (Throwable t) {
            // Any failure here is caught by the outer handler and printed, including a null static
            // service instance.
            t.printStackTrace();
        }
    }
}
