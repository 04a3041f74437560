package com.weather.widget.galaxystylewidget;

import android.content.Context;

import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;

import unnamed.ClickDispatcher;
import unnamed.OSWeatherView4x2;

/**
 * The galaxy-style weather widget: the kept weather as the 4x2 view shows it, keeping what it
 * shows (weatherInfo), which a tap hands to the weather screen (ClickDispatcher kind 12).
 */
public class GalaxyWeatherWidget extends OSWeatherView4x2 {
    public WeatherRequest weatherInfo;

    public GalaxyWeatherWidget(Context context) {
        super(context);
        setOnClickListener(new ClickDispatcher(12, this));
    }

    @Override
    public void bindData(WeatherData data, WeatherRequest request) {
        this.weatherInfo = request;
        super.bindData(data, request);
    }
}
