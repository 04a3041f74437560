/*
 * Runnable bound to one clock: run calls updateTime when kind is 0 and refresh for any other kind
 * value.
 */
package unnamed;

import com.weather.widget.LiuDigtalClock;

public final class ClockRunnable implements Runnable {

    public final int kind;
    public final LiuDigtalClock clock;

    public ClockRunnable(LiuDigtalClock clock, int kind) {
        this.kind = kind;
        this.clock = clock;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LiuDigtalClock clock = this.clock;
        switch (kind) {
            case 0:
                LiuDigtalClock.updateTime(clock);
                return;
            default:
                LiuDigtalClock.refresh(clock);
                return;
        }
    }
}
