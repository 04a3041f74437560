package unnamed;

import android.content.Context;

/**
 * The one-row weather widget: the 4x2 widget's place, condition and temperature, its city's
 * weather fetched by DispatchTask2 kind 28 and shown by WeatherLoadTask kind 14. No widget list
 * offers it yet.
 */
public class OSWeatherView4x1 extends OSWeatherView4x2 {
    public OSWeatherView4x1(Context context) {
        super(context);
    }
}
