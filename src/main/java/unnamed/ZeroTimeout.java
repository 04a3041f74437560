/*
 * TimerBase that ignores every deadline and timeout: both setters return this unchanged, and
 * checkDeadline does nothing, so it never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ZeroTimeout extends TimerBase {
    @Override
    public final TimerBase setDeadline(long deadline) {
        return this;
    }

    @Override
    public final void checkDeadline() {
    }

    @Override
    public final TimerBase setTimeout(long timeout) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }

    public ZeroTimeout() {
    }
}
