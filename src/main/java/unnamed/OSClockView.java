package unnamed;

import android.content.Context;

import com.model.creative.widget.clock.ClockView;

/** The analog 2x2 clock (ClockWidgets.OSClockWidget): reuses ClockView. */
public class OSClockView extends ClockView {
    public OSClockView(Context context) {
        super(context, null);
    }
}
