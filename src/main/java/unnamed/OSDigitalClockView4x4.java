/*
 * Adds nothing of its own: the context and attributes go unchanged to LiuDigtalClock through the
 * two-argument constructor that layout inflation calls, so XML can create it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.weather.widget.LiuDigtalClock;

/** The digital 4x4 clock (ClockWidgets.OSDigitalClockWidget4x4): reuses LiuDigtalClock. */
public class OSDigitalClockView4x4 extends LiuDigtalClock {
    public OSDigitalClockView4x4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
