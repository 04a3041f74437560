package unnamed;

import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;

/**
 * Hands a result of two lists to its owner on the owner's thread. Kind 2: the notifications read
 * for the notification center (recent ones, then the app groups), which it shows.
 */
public final class TripleTaskRunnable implements Runnable {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final int kind;

    public TripleTaskRunnable(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 2) {
            ((NotificationCenterView) ((NotificationLoader) this.owner).view).showNotifications((ArrayList) this.first, (ArrayList) this.second);
        }
    }
}
