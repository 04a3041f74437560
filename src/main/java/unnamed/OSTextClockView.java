package unnamed;

import android.content.Context;

/** The text clock (ClockWidgets.OSTextClockWidget): reuses Ios2x2ClockWidget's TextClock. */
public class OSTextClockView extends Ios2x2ClockWidget {
    public OSTextClockView(Context context) {
        super(context);
    }
}
