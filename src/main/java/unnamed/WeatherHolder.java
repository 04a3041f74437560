package unnamed;

import com.weather.widget.WidgetWeatherActivity;

/** The weather screen a task asks the weather for (UiTaskRunnable2 kind 11). */
public final class WeatherHolder {
    public final WidgetWeatherActivity activity;

    public WeatherHolder(WidgetWeatherActivity activity) {
        this.activity = activity;
    }
}
