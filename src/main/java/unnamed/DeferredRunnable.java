/*
 * Runnable that later calls one of two ReadingSession methods chosen by kind: 0 hands the session
 * the default state, and any other value finishes it.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {

    public final ReadingSession reading;
    public final int kind;

    public DeferredRunnable(ReadingSession reading, int kind) {
        this.kind = kind;
        this.reading = reading;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                reading.handle(PrimeManager.DEFAULT_STATE);
                break;
            }
            default: {
                reading.finish();
                break;
            }
        }
    }
}
