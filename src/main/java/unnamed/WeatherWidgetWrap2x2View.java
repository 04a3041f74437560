package unnamed;

import android.content.Context;

/** The wrapped 2x2 weather widget (WeatherWidgets.WeatherWidgetWrap2x2): reuses OSWeatherView4x2 (its iconView). */
public class WeatherWidgetWrap2x2View extends OSWeatherView4x2 {
    public WeatherWidgetWrap2x2View(Context context) {
        super(context);
    }
}
