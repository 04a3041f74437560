package unnamed;

/*
 * Stand-in for Cronet's Java URL request step wrapper (cronet-fallback, not served): lets
 * TaskRunnable case 1 compile; nothing of the app runs it. Kind 1 runs the wrapped step when it is
 * a Runnable.
 */
public final class UploadTask implements Runnable {
    public final Object owner;
    public final Object step;
    public final int kind;

    public UploadTask(Object owner, Object step, int kind) {
        this.owner = owner;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.step instanceof Runnable) {
            ((Runnable) this.step).run();
        }
    }
}
