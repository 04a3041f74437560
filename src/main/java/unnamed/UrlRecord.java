/*
 * Mutable holder of a count, a lock object and a last-update time. The no-argument form starts
 * with a new lock and Long.MIN_VALUE, and the other uses the given URL as its lock.
 */
package unnamed;

import java.net.URL;

public final class UrlRecord {
    public int retryCount;
    public final Object lock;
    public long lastUpdateTime;

    public UrlRecord() {
        this.lock = new Object();
        this.lastUpdateTime = Long.MIN_VALUE;
    }

    public UrlRecord(int updateCount, URL url, long lastUpdateTimeNs) {
        retryCount = updateCount;
        lock = url;
        lastUpdateTime = lastUpdateTimeNs;
    }
}
