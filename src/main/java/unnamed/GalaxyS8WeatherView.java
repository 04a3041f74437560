package unnamed;

import android.content.Context;

import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

/** The Galaxy S8 weather widget (WeatherWidgets.GalaxyS8WeatherWidget): reuses GalaxyWeatherWidget. */
public class GalaxyS8WeatherView extends GalaxyWeatherWidget {
    public GalaxyS8WeatherView(Context context) {
        super(context);
    }
}
