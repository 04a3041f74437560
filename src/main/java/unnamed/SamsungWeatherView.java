package unnamed;

import android.content.Context;

/** The one-row Samsung weather widget (WeatherWidgets.SamsungWeatherWidget): reuses OSWeatherView4x1. */
public class SamsungWeatherView extends OSWeatherView4x1 {
    public SamsungWeatherView(Context context) {
        super(context);
    }
}
