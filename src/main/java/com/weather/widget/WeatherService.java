package com.weather.widget;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.request.Request;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the current weather of a place from the weather server, by the place's query
 * (WidgetWeatherActivity.buildQuery), and reads the answer: the place, the condition (its id, in
 * the provider's numbering, and the icon tables' code), the temperature (Fahrenheit), the
 * humidity and the wind.
 */
public final class WeatherService {
    /** The weather server's current-weather address; the query follows it. */
    public static final String WEATHER_URL = "https://api.weather.example/data/2.5/weather?";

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
}
