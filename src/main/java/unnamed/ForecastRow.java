package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** A day's row of the 4x4 weather widget (OSWeatherView4x4): its condition icon, weekday, low and high. */
public final class ForecastRow {
    public final ImageView icon;
    public final TextView dayText;
    public final TextView lowText;
    public final TextView highText;

    public ForecastRow(ImageView icon, TextView dayText, TextView lowText, TextView highText) {
        this.icon = icon;
        this.dayText = dayText;
        this.lowText = lowText;
        this.highText = highText;
    }
}
