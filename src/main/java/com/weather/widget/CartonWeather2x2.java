package com.weather.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;

/**
 * A 2x2 weather card: the layout its kind names (getLayoutResourcesID), which shows the weather
 * kept for the widgets (WidgetWeatherActivity) while on screen: the temperature in the unit
 * picked and the condition's icon.
 */
public abstract class CartonWeather2x2 extends LauncherKKWidgetHostView {

    public CartonWeather2x2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, getLayoutResourcesID(), this);
    }

    /** The card's layout. */
    public abstract int getLayoutResourcesID();

    /** Whether the card's texts may take the desktop's label colour; a card with coloured texts says no. */
    public boolean isSupportChangeTextColor() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startUpdating(WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null));
    }

    /** Shows the weather given; nothing while none is kept (null). */
    public void startUpdating(WeatherRequest weatherRequest) {
        if (weatherRequest == null) {
            return;
        }
        TextView temperature = findViewById(R.id.weather_temperature);
        if (temperature != null && !TextUtils.isEmpty(weatherRequest.summary)) {
            temperature.setText(weatherRequest.summary);
        }
        ImageView icon = findViewById(R.id.weather_icon);
        if (icon != null && weatherRequest.iconRes != 0) {
            icon.setImageResource(weatherRequest.iconRes);
        }
    }
}
