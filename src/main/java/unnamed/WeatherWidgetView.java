package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.slidingmenu.lib.BlurConstraintLayoutWidget;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

/**
 * The iOS model's weather card in the sidebar ("weather" in the sidebar list), filled by
 * SidebarLayoutCustom.addWeatherWidget: the place, sky, temperature and humidity of the weather
 * of the phone's place, today's high and low and the sky's icon. refresh fetches it and the next
 * days again once it is older than refreshInterval (a tap on the refresh button at once) and keeps
 * the server's answer for the next start; a tap on the card shows or hides the days.
 */
public class WeatherWidgetView extends BlurConstraintLayoutWidget implements View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public boolean loading;
    public boolean expanded;
    public boolean useCelsius;
    public WeatherRequest weatherRequest;
    public WeatherData weatherData;
    public int refreshInterval;
    public long lastUpdateTime;
    public Context hostContext;
    public SharedPreferences prefs;
    public View headerView;
    public TextView locationText;
    public TextView descriptionText;
    public TextView temperatureText;
    public TextView highLowText;
    public TextView humidityText;
    public TextView titleText;
    public AppCompatImageView refreshButton;
    public ImageView weatherIcon;
    public LinearLayout forecastContainer;
    public ConstraintLayout contentLayout;
    public WeatherForecastAdapter forecastAdapter;

    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The card's texts, its refresh button and its forecast take the colour of the new mode. */
    @Override
    public void onColorModeChanged(boolean isDark) {
        super.onColorModeChanged(isDark);
        int color = getContentTextColor();
        for (TextView text : new TextView[] {this.headerView.findViewById(2131362409), this.locationText,
                this.descriptionText, this.temperatureText, this.highLowText, this.humidityText, this.titleText}) {
            text.setTextColor(color);
        }
        this.refreshButton.setColorFilter(color);
        this.forecastAdapter.darkMode = isDark;
        this.forecastAdapter.notifyDataSetChanged();
    }

    public float getTitleAlpha() {
        return 0.6F;
    }

    public float getSecondaryAlpha() {
        return 0.8F;
    }

    /** Shows the weather held, and fetches it anew on a worker when it is older than refreshInterval. */
    public void refresh() {
        bind();
        if (this.loading || System.currentTimeMillis() - this.lastUpdateTime < this.refreshInterval) {
            return;
        }
        String key = WidgetWeatherActivity.toLocationKey(WidgetWeatherActivity.loadLocation(getContext()));
        if (key == null) {
            return;
        }
        this.loading = true;
        WeatherRequest request = this.weatherRequest;
        TaskRunner.run(() -> {
            String json = null;
            WeatherData data = null;
            try {
                json = WeatherService.getWeatherJson(key);
                data = WeatherService.load(json, request);
                WeatherService.addForecast(data, key);
            } catch (Exception e) {
            }
            String answer = json;
            WeatherData fetched = data;
            // On the main looper: the view may be attaching now, and View.post from a worker can lose it then.
            new Handler(Looper.getMainLooper()).post(() -> {
                this.loading = false;
                if (fetched != null) {
                    this.weatherData = fetched;
                    this.lastUpdateTime = System.currentTimeMillis();
                    WidgetWeatherActivity.saveWeatherData(answer,
                            WidgetWeatherActivity.getWeatherPreferences(getContext()).edit());
                    bind();
                }
            });
        });
    }

    /** The weather held on the card, the temperature in the unit picked; "--" while there is none. */
    void bind() {
        WeatherData data = this.weatherData;
        if (data == null || data.getCondition().temp == null) {
            this.temperatureText.setText("--");
            return;
        }
        WeatherData.Condition condition = data.getCondition();
        this.locationText.setText(data.city);
        this.descriptionText.setText(condition.des);
        this.temperatureText.setText((this.useCelsius ? WidgetWeatherActivity.toCelsius(condition.temp)
                : condition.temp) + "\u00b0");
        this.humidityText.setText(data.getAtmosphere().humidity == null ? "" : data.getAtmosphere().humidity + "%");
        // Today's high and low are the forecast's first day's.
        this.highLowText.setText(data.getForecastList().isEmpty() ? "" : "H:" + degrees(data.getForecastList().get(0).high)
                + " L:" + degrees(data.getForecastList().get(0).low));
        // Codes above the icon tables' last index (48) take that index.
        this.weatherIcon.setImageResource(WeatherData.getImageForForecast()[Math.min(48, Integer.parseInt(condition.code))]);
        this.forecastAdapter.useCelsius = this.useCelsius;
        this.forecastAdapter.setForecasts(data.getForecastList());
    }

    /** A Fahrenheit temperature in the unit picked, with its degree sign. */
    private String degrees(String fahrenheit) {
        return (this.useCelsius ? String.valueOf(WidgetWeatherActivity.toCelsius(fahrenheit)) : fahrenheit) + "\u00b0";
    }

    @Override
    public void onClick(View view) {
        if (view == this.refreshButton) {
            this.lastUpdateTime = 0L;
            refresh();
            return;
        }
        this.expanded = !this.expanded;
        this.forecastContainer.setVisibility(this.expanded ? View.VISIBLE : View.GONE);
    }

    /** A new auto-refresh period ("preference_auto_refresh", in hours) applies from the next refresh. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if ("preference_auto_refresh".equals(key)) {
            try {
                this.refreshInterval = Integer.parseInt(preferences.getString(key, "1")) * 3600000;
            } catch (RuntimeException e) {
            }
        }
    }
}
