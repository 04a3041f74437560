package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The digital clock: the hour and minute in large type, the weekday and date below (TaskRunnable
 * kind 12 shows the time).
 */
public class DigitalClockWidget extends LinearLayout {
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView weekdayText;
    public final TextView dateText;

    public DigitalClockWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout time = new LinearLayout(context);
        this.hourText = new TextView(context);
        this.minuteText = new TextView(context);
        this.hourText.setTextSize(48);
        this.minuteText.setTextSize(48);
        time.addView(this.hourText);
        time.addView(this.minuteText);
        addView(time);
        this.weekdayText = new TextView(context);
        this.dateText = new TextView(context);
        addView(this.weekdayText);
        addView(this.dateText);
    }
}
