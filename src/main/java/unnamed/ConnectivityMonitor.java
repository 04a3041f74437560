package unnamed;

import com.bumptech.glide.manager.RequestTracker;

/**
 * Glide's requests restarted when the network comes back (MultiplexedReceiver kind 8, on the
 * connectivity broadcast): the last state heard, and the request manager's tracker and lock.
 */
public final class ConnectivityMonitor {
    public boolean connected;
    public final Object lock;
    public final RequestTracker tracker;

    public ConnectivityMonitor(Object lock, RequestTracker tracker, boolean connected) {
        this.lock = lock;
        this.tracker = tracker;
        this.connected = connected;
    }
}
