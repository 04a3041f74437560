package unnamed;

/**
 * A task run while a shared lock is held (UiTaskRunnable2's default kind runs its delegate's
 * perform under lock), so it never overlaps other code synchronized on the same lock.
 */
public final class SyncLock {
    public final Object lock;
    public final Object delegate;
    private final Runnable work;

    public SyncLock(Object lock, Object delegate, Runnable work) {
        this.lock = lock;
        this.delegate = delegate;
        this.work = work;
    }

    public void perform() {
        this.work.run();
    }
}
