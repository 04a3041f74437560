package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The date clock: the hour and minute beside the weekday and date (TaskRunnable kind 13 shows
 * the time).
 */
public class DateClockWidget extends LinearLayout {
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView weekdayText;
    public final TextView dateText;

    public DateClockWidget(Context context) {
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
