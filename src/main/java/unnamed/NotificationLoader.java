package unnamed;

/** Reads the phone's notifications for the notification center (view) (TaskRunnable3 kind 24). */
public final class NotificationLoader {
    public final Object view;

    public NotificationLoader(Object view) {
        this.view = view;
    }
}
