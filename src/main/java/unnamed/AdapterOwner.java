package unnamed;

/** What holds the notification list's adapter, whose selection TaskRunnable kind 7 clears. */
public final class AdapterOwner {
    public final NotificationGroupAdapter adapter;

    public AdapterOwner(NotificationGroupAdapter adapter) {
        this.adapter = adapter;
    }
}
