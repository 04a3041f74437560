package com.weather.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.request.Request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.function.Consumer;

/**
 * Fetches the current weather of a place from the weather server, by the place's query
 * (WidgetWeatherActivity.buildQuery), and reads the answer: the place, the condition (its id, in
 * the provider's numbering, and the icon tables' code), the temperature (Fahrenheit), the
 * humidity and the wind; and the next days' forecast (each day's low, high and condition).
 */
public final class WeatherService {
    /** The weather server's current-weather address; the query follows it. */
    public static final String WEATHER_URL = "https://api.weather.example/data/2.5/weather?";
    /** The weather server's daily forecast address; the query follows it. */
    public static final String FORECAST_URL = "https://api.weather.example/data/2.5/forecast/daily?";

    private WeatherService() {
    }

    /** The weather at the query's place, or null when the server can't be reached or doesn't know it. */
    public static WeatherData getWeather(String query) {
        try {
            return parse(getWeatherJson(query));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The weather server's answer for the query, as it comes. */
    public static String getWeatherJson(String query) throws IOException {
        return new String(Request.get(Request.resolve(WEATHER_URL + query)), StandardCharsets.UTF_8);
    }

    /** The weather of an answer the server gave (getWeatherJson), kept for the request. */
    public static WeatherData load(String json, WeatherRequest request) {
        return parse(json);
    }

    /** The weather at the place of a location key (WidgetWeatherActivity.toLocationKey) for a kept request. */
    public static WeatherData loadWeather(String locationKey, WeatherRequest request) {
        return getWeather(locationKey);
    }

    static WeatherData parse(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        WeatherData data = new WeatherData();
        data.city = root.get("name").getAsString();
        data.country = root.getAsJsonObject("sys").get("country").getAsString();
        JsonArray weather = root.getAsJsonArray("weather");
        WeatherData.Condition condition = data.getCondition();
        if (weather.size() > 0) {
            JsonObject first = weather.get(0).getAsJsonObject();
            condition.id = first.get("id").getAsInt();
            condition.main = first.get("main").getAsString();
            condition.des = first.get("description").getAsString();
            // The provider's id in the icon tables' numbering; unknown ids keep the default code.
            String code = WeatherData.getIconsHashMap().get(String.valueOf(condition.id));
            if (code != null) {
                condition.code = code;
            }
        }
        JsonObject main = root.getAsJsonObject("main");
        condition.temp = String.valueOf(Math.round(main.get("temp").getAsDouble()));
        data.getAtmosphere().humidity = main.get("humidity").getAsString();
        JsonObject wind = root.getAsJsonObject("wind");
        if (wind != null) {
            data.getWind().speed = wind.get("speed").getAsString();
        }
        return data;
    }

    /**
     * Adds the next days' forecast at the query's place to the weather: each day's weekday, low,
     * high (Fahrenheit) and condition code; without an answer the weather keeps no forecast.
     */
    public static void addForecast(WeatherData data, String query) {
        try {
            String json = new String(Request.get(Request.resolve(FORECAST_URL + query)), StandardCharsets.UTF_8);
            for (JsonElement element : JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("list")) {
                JsonObject day = element.getAsJsonObject();
                WeatherData.Forecast forecast = data.createForecast();
                forecast.date = day.get("dt").getAsLong() * 1000L;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(forecast.date);
                forecast.day = WeatherData.WEEK[calendar.get(Calendar.DAY_OF_WEEK)];
                JsonObject temp = day.getAsJsonObject("temp");
                forecast.low = String.valueOf(Math.round(temp.get("min").getAsDouble()));
                forecast.high = String.valueOf(Math.round(temp.get("max").getAsDouble()));
                String code = WeatherData.getIconsHashMap().get(
                        day.getAsJsonArray("weather").get(0).getAsJsonObject().get("id").getAsString());
                if (code != null) {
                    forecast.code = code;
                }
                data.addForecast(forecast);
            }
        } catch (IOException | RuntimeException e) {
            data.clearForecast();
        }
    }

    /**
     * Fetches the weather of the phone's last known place (network, GPS, then passive) with its
     * forecast on a worker thread, keeps it in the weather settings (WidgetWeatherActivity: the
     * summary in the unit picked, the icons by the condition's code) and hands it to done, on that
     * thread; without a known place or an answer the kept weather stays.
     */
    public static void update(Context context, Consumer<WeatherData> done) {
        Location location = WidgetWeatherActivity.loadLocation(context);
        if (location == null) {
            return;
        }
        String query = WidgetWeatherActivity.buildQuery(location);
        SharedPreferences prefs = WidgetWeatherActivity.getWeatherPreferences(context);
        new Thread(() -> {
            WeatherData data = fetchWeather(query, null);
            if (data == null) {
                return;
            }
            keep(prefs, data);
            done.accept(data);
        }, "weather-update").start();
    }

    /**
     * The weather of a city by the weather server's query for it (WidgetWeatherActivity.getCityCode)
     * with its forecast, or null when the server can't be reached or doesn't know the city.
     */
    public static WeatherData fetchWeather(String cityCode, WeatherRequest request) {
        WeatherData data = getWeather(cityCode);
        if (data == null || data.getCondition().temp == null) {
            return null;
        }
        addForecast(data, cityCode);
        return data;
    }

    /**
     * Keeps the weather in the weather settings (WidgetWeatherActivity): the summary in the unit
     * picked, the icons by the condition's code, the forecast and the time of the fetch.
     */
    public static WeatherRequest keep(SharedPreferences prefs, WeatherData data) {
        WeatherRequest weather = new WeatherRequest();
        weather.city = data.city;
        weather.country = data.country;
        weather.condition = data.getCondition().des;
        // The server gives Fahrenheit; "C" shows Celsius.
        weather.summary = TextUtils.equals(prefs.getString("unit", ""), "C")
                ? WidgetWeatherActivity.toCelsius(data.getCondition().temp) + "°C"
                : data.getCondition().temp + "°F";
        // Codes above the icon tables' last index (48) take that index.
        int code = Math.min(48, Integer.parseInt(data.getCondition().code));
        weather.iconIndex = code;
        weather.conditionIndex = code;
        weather.iconRes = WeatherData.getImageForForecast()[code];
        weather.smallIconRes = WeatherData.getS8ImageForForecast()[code];
        weather.forecast = data.getForecastList();
        // Today's range is the forecast's first day, in the unit of the summary.
        if (!weather.forecast.isEmpty() && !TextUtils.isEmpty(weather.forecast.get(0).high)
                && !TextUtils.isEmpty(weather.forecast.get(0).low)) {
            boolean celsius = TextUtils.equals(prefs.getString("unit", ""), "C");
            WeatherData.Forecast today = weather.forecast.get(0);
            weather.highTemperature = celsius ? WidgetWeatherActivity.toCelsius(today.high) + "°" : today.high + "°";
            weather.lowTemperature = celsius ? WidgetWeatherActivity.toCelsius(today.low) + "°" : today.low + "°";
        }
        SharedPreferences.Editor editor = prefs.edit();
        WidgetWeatherActivity.saveWeatherInfo(weather, editor);
        WidgetWeatherActivity.saveUpdateTime(System.currentTimeMillis(), editor);
        return weather;
    }
}
