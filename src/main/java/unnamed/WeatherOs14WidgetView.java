package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

/**
 * The sidebar's weather card: the city, temperature and sky of the weather it is bound to, or a
 * word that no location is set while it has none.
 */
public class WeatherOs14WidgetView extends LinearLayout {
    public final TextView cityView;
    public final TextView temperatureView;
    public final TextView descriptionView;
    public WeatherData weatherData;

    public WeatherOs14WidgetView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sidebar_weather_card, this, true);
        cityView = findViewById(R.id.sidebar_weather_city);
        temperatureView = findViewById(R.id.sidebar_weather_temp);
        descriptionView = findViewById(R.id.sidebar_weather_desc);
    }

    /** Shows the weather of data; null (no location stored yet) shows the word for that. */
    public void bind(WeatherData data, Object request) {
        this.weatherData = data;
        if (data == null) {
            cityView.setText(R.string.sidebar_weather_no_location);
            temperatureView.setText("");
            descriptionView.setText("");
            return;
        }
        WeatherData.Condition condition = data.getCondition();
        cityView.setText(data.city);
        temperatureView.setText(condition.temp == null ? "" : condition.temp + "\u00b0");
        descriptionView.setText(condition.des);
    }

    public void update(WeatherData data, Object request) {
        bind(data, request);
    }

    public void updateWeather(WeatherData data, Object request) {
        bind(data, request);
    }

    /**
     * Fetches the weather of the phone's place for the kept request (off the main thread) and
     * binds the card with it on the main thread (the sidebar card stack's, WeatherLoadTask kind 13;
     * the sidebar's own card goes through ActionRunnable kind 10 and BackgroundTask kind 14). Without a place or an answer the card is left as it is.
     */
    public static void load(WeatherOs14WidgetView card, WeatherRequest request) {
        String key = WidgetWeatherActivity.toLocationKey(WidgetWeatherActivity.loadLocation(card.getContext()));
        if (!TextUtils.isEmpty(key)) {
            WeatherData data = WeatherService.loadWeather(key, request);
            if (data == null) return;
            // On the main looper: the view may be attaching now, and View.post from a worker can lose it then.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Update failures are swallowed so one bad weather update does not break the sidebar.
                try {
                    card.update(data, request);
                } catch (Exception exception) {
                }
            });
        }
    }

    /** Makes the card as tall as the tallest card of a stack it shares. */
    public void setContainerHeight(int height) {
        setMinimumHeight(height);
    }
}
