package unnamed;

import android.content.Context;

/** The 2x2 weather widget (WeatherWidgets.OSWeatherWidget): reuses OSWeatherView4x2. */
public class OSWeatherView extends OSWeatherView4x2 {
    public OSWeatherView(Context context) {
        super(context);
    }
}
