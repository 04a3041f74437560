package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Room's exclusive lock (androidx.room's internal ExclusiveLock, not exposed): a
 * thread lock per file name and, when asked for, a lock on the file across processes; lets
 * MultiHolder's database opener compile; nothing of the app runs it.
 */
public final class ExclusiveLock {
    private static final java.util.HashMap<String, ReentrantLock> LOCKS = new java.util.HashMap<>();

    public final ReentrantLock threadLock;
    public final DatabaseFileLock fileLock;

    public ExclusiveLock(String name, boolean useFileLock) {
        synchronized (LOCKS) {
            ReentrantLock lock = LOCKS.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                LOCKS.put(name, lock);
            }
            this.threadLock = lock;
        }
        this.fileLock = useFileLock ? new DatabaseFileLock(name) : null;
    }
}
