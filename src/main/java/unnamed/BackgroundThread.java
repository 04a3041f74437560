package unnamed;

import com.model.creative.notificationtoolbar.NotificationCenterView;

/** A worker thread; the kind picks its work on the target. */
public final class BackgroundThread extends Thread {
    public final int kind;
    public final Object target;

    public BackgroundThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                // A notification came while the notification center is hidden: its lists are read
                // again off the main thread (TaskRunnable2 kind 13), ready for the next opening.
                ((NotificationCenterView) this.target).loadNotifications();
                break;
            default:
                break;
        }
    }
}
