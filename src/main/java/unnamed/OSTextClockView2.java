package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** The second text clock (ClockWidgets.OSTextClockWidget2): reuses Ios2x2ClockWidget's TextClock. */
public class OSTextClockView2 extends Ios2x2ClockWidget {
    public OSTextClockView2(Context context, AttributeSet attrs) {
        super(context);
    }
}
