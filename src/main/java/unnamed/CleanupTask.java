package unnamed;

/**
 * Background task queued by the application once its view model exists. Its work is not known
 * from the callers: it does nothing yet.
 */
public final class CleanupTask implements Runnable {
    @Override
    public void run() {
    }
}
