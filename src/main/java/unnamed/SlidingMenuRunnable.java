package unnamed;

import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;

/**
 * Shows the playing session's state on the open notification center's music card again, a moment
 * after one of the card's buttons (kind 1: play, pause, next or stop; 2: previous).
 */
public final class SlidingMenuRunnable implements Runnable {
    public final int kind;

    public SlidingMenuRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        OverlayService overlay = OverlayService.sInstance;
        NotificationCenterView center = overlay == null ? null : overlay.notificationCenterView;
        if (center != null && center.getParent() != null) {
            center.adapter.notifyItemChanged(0);
        }
    }
}
