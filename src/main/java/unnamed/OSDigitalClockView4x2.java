/*
 * Adds no behaviour of its own: the constructor passes the context and attributes unchanged to
 * LiuDigtalClock, using the two-argument form that layout inflation calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.weather.widget.LiuDigtalClock;

/** The digital 4x2 clock (ClockWidgets.OSDigitalClockWidget4x2): reuses LiuDigtalClock. */
public class OSDigitalClockView4x2 extends LiuDigtalClock {
    public OSDigitalClockView4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
