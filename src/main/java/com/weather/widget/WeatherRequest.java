package com.weather.widget;

import java.util.List;

/**
 * The weather of the place the widgets show, as kept between updates: the place, the summary
 * (temperature in the unit picked), the condition's index into the icon tables and its icons,
 * the hourly and daily forecasts.
 */
public class WeatherRequest {
    public String city;
    public String country;
    public String summary;
    /** The condition as its provider words it ("Clear"). */
    public String condition;
    public int iconRes;
    public int iconIndex;
    public int smallIconRes;
    /** Index into the live icon table (WeatherData.getLiveWeatherForForecast). */
    public int conditionIndex;
    /** Today's highest and lowest temperature in the unit picked (the first day of the forecast), or null. */
    public String highTemperature;
    public String lowTemperature;
    public List<WeatherData.HourData> hourly;
    public List<WeatherData.Forecast> forecast;

    public int getIconRes() {
        return iconRes;
    }
}
