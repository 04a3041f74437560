package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

/**
 * The 4x2 weather widget (WeatherWidgets.OSWeatherWidget4x2), and the base of the 4x4 one: the
 * place, condition and temperature of the weather kept for the widgets (WidgetWeatherActivity),
 * in the unit picked (isCelsius). Attached, it fetches the weather with its forecast when the kept
 * one is an hour old or more, then shows it: the weather of the city picked on the weather screen
 * (fetchChosenCity), else of the phone's last known place (WeatherService.update).
 */
public class OSWeatherView4x2 extends OSBasicWidget {
    public int layoutId;
    public boolean isCelsius;
    public TextView cityView;
    public TextView tempView;
    public TextView conditionView;
    public ImageView iconView;

    public OSWeatherView4x2(Context context) {
        super(context, null);
        setLayoutId();
        LayoutInflater.from(context).inflate(this.layoutId, this.mWidgetContainer, true);
        initViews();
        // A tap opens the weather screen with the weather shown (ClickDispatcher kind 27).
        setOnClickListener(new ClickDispatcher(27, this));
    }

    public void setLayoutId() {
        this.layoutId = R.layout.os_wether_view_4x2;
    }

    public void initViews() {
        this.cityView = findViewById(R.id.weather_city);
        this.tempView = findViewById(R.id.weather_temperature);
        this.conditionView = findViewById(R.id.weather_condition);
        this.iconView = findViewById(R.id.weather_icon);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.weather_widget_title);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onUpdated(null);
        long last = WidgetWeatherActivity.getWeatherPreferences(getContext()).getLong("time_stamp", 0L);
        if (System.currentTimeMillis() - last >= 3600000L
                && !fetchChosenCity(WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null))) {
            WeatherService.update(getContext(), data -> post(() -> onUpdated(data)));
        }
    }

    /**
     * Fetches the weather of the city picked on the weather screen on a worker thread, then keeps
     * and shows it (WeatherLoadTask kind 12); false, fetching nothing, while no city is picked.
     * DispatchTask2 kind 25.
     */
    public boolean fetchChosenCity(WeatherRequest request) {
        String cityCode = WidgetWeatherActivity.getCityCode(WidgetWeatherActivity.getSelectedCity(getContext()));
        if (TextUtils.isEmpty(cityCode)) {
            return false;
        }
        new Thread(new DispatchTask2(25, this, request), "weather-city").start();
        return true;
    }

    /**
     * Shows the weather kept with the data fetched; without fetched data (null), the forecast kept
     * stands in for it.
     */
    public void onUpdated(WeatherData data) {
        SharedPreferences prefs = WidgetWeatherActivity.getWeatherPreferences(getContext());
        this.isCelsius = TextUtils.equals(prefs.getString("unit", ""), "C");
        WeatherRequest request = WidgetWeatherActivity.getWeatherRequest(prefs, null);
        if (data == null && request != null && request.forecast != null) {
            data = new WeatherData();
            for (WeatherData.Forecast forecast : request.forecast) {
                data.addForecast(forecast);
            }
        }
        bindData(data, request);
    }

    /** The weather kept for the widgets (null while none is kept), which a tap hands to the weather screen. */
    public static WeatherRequest getWeatherInfo(OSWeatherView4x2 view) {
        return WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(view.getContext()), null);
    }

    /** The kept weather's place, temperature, condition and icon; nothing while none is kept. */
    public void bindData(WeatherData data, WeatherRequest request) {
        if (request == null) {
            return;
        }
        this.cityView.setText(request.city);
        this.tempView.setText(request.summary);
        this.conditionView.setText(request.condition);
        this.iconView.setImageResource(request.iconRes);
    }
}
