package unnamed;

import com.model.creative.notificationtoolbar.OverlayService;

/**
 * Overlay follow-ups with no target, chosen by kind. Kind 4, posted once the notification center
 * is back in its window (TaskRunnable kind 8), reads the running overlay's notifications again.
 */
public final class ActionTask implements Runnable {
    public final int kind;

    public ActionTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        OverlayService service = OverlayService.sInstance;
        if (this.kind == 4 && service != null && service.notificationCenterView != null) {
            service.notificationCenterView.loadNotifications();
        }
    }
}
