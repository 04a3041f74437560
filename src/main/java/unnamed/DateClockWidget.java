package unnamed;

import android.content.Context;

/**
 * The date clock: the hour and minute with the weekday and date, laid out as the digital clock
 * (TaskRunnable kind 13 shows the time).
 */
public class DateClockWidget extends DigitalClockWidget {
    public DateClockWidget(Context context) {
        super(context);
    }
}
