package unnamed;

import com.weather.widget.WeatherRequest;

/** Told when the weather kept for the widgets has changed (the weather card, SamsungWeatherClockView). */
public interface WeatherUpdateListener {
    void onUpdated(WeatherRequest info);
}
