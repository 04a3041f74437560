package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Holds a clock of a weather widget, so its colour work can reach the clock view. */
public final class ClockWrapper {
    public final LiuDigtalClock clock;

    public ClockWrapper(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
