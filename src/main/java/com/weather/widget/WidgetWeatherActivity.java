package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.model.creative.launcher.R;

import java.util.Locale;

import unnamed.ActivityHandler;
import unnamed.UiTaskRunnable2;

/**
 * The weather screen; here the weather settings it keeps for the widgets ("widget_weather_preference"):
 * the weather last fetched (a WeatherRequest), when it was fetched ("time_stamp") and the unit
 * picked ("unit", "C" or Fahrenheit).
 */
public class WidgetWeatherActivity extends AppCompatActivity {
    /** The places the weather screen offers. */
    public static final java.util.ArrayList weatherList = new java.util.ArrayList();
    /** The widget whose tap opened the screen last (a weather clock, a weather card). */
    public static Object sourceWidget;

    /** Opens the weather screen from a widget's tap. */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WidgetWeatherActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void setSourceWidget(Object widget) {
        sourceWidget = widget;
    }

    /** The screen's weather, loading and error views, the view the weather is shown in and the unit picked. */
    public View weatherLayout;
    public View loadingView;
    public View errorView;
    public TextView bindTarget;
    public String option;
    /**
     * The place the weather is asked for, the city picked for it (its name and country replace the
     * server's), the view shown while it loads and the screen's handler (ActivityHandler kind 3).
     */
    public Location mLocation;
    public WeatherRequest mCityInfo = new WeatherRequest();
    public View progressView;
    public final android.os.Handler mHandler = new ActivityHandler(this, 3);

    /**
     * Shows the loading view and asks for the weather of the phone's place in the unit kept; without
     * the place permission it asks for that first (onRequestPermissionsResult).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_weather_activity);
        this.weatherLayout = findViewById(R.id.weather_layout);
        this.loadingView = findViewById(R.id.weather_loading);
        this.errorView = findViewById(R.id.weather_error);
        this.bindTarget = findViewById(R.id.weather_text);
        this.option = getWeatherPreferences(this).getString("unit", "");
        this.loadingView.setVisibility(View.VISIBLE);
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, 1);
            return;
        }
        this.mLocation = loadLocation(this);
        refreshWeather();
    }

    /** The place permission given, the screen asks for the weather of the phone's place. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasLocationPermission()) {
            this.mLocation = loadLocation(this);
            refreshWeather();
        } else {
            this.loadingView.setVisibility(View.INVISIBLE);
            this.errorView.setVisibility(View.VISIBLE);
        }
    }

    /** Whether the app may read the phone's place, precisely or approximately. */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the weather again on a worker (UiTaskRunnable2 kind 10); the handler shows it. */
    public void refreshWeather() {
        new Thread(new UiTaskRunnable2(10, this), "weather-refresh").start();
    }

    /** Whether a unit picked ("unit") shows Celsius. */
    public static boolean convertOption(String unit) {
        return "C".equals(unit);
    }

    /** Shows the weather loaded (ActivityHandler kind 3): the place and its temperature in the unit picked. */
    public static void bindWeatherData(WidgetWeatherActivity activity, WeatherData data, TextView target, boolean celsius) {
        activity.loadingView.setVisibility(View.INVISIBLE);
        activity.errorView.setVisibility(View.INVISIBLE);
        activity.weatherLayout.setVisibility(View.VISIBLE);
        String temp = data.getCondition().temp;
        target.setText(data.city + " " + (celsius ? toCelsius(temp) + "°C" : temp + "°F"));
    }

    public static SharedPreferences getWeatherPreferences(Context context) {
        return context.getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE);
    }

    /** The weather server's query for a place: its latitude and longitude. */
    public static String buildQuery(Location location) {
        return String.format(Locale.US, "lat=%.2f&lon=%.2f", location.getLatitude(), location.getLongitude());
    }

    /**
     * The phone's last known place (network, GPS, then passive), or null while none is known; a place
     * that can't be read for want of the place permission (SecurityException) is none known.
     */
    public static Location loadLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                if (location == null) {
                    location = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
        }
        return location;
    }

    /** The weather server's query for a place (buildQuery), or null without a place. */
    public static String toLocationKey(Location location) {
        return location == null ? null : buildQuery(location);
    }

    /** The weather kept, or the fallback when none is. */
    public static WeatherRequest getWeatherRequest(SharedPreferences preferences, WeatherRequest fallback) {
        String json = preferences.getString("weather_info", null);
        return json == null ? fallback : new Gson().fromJson(json, WeatherRequest.class);
    }

    /** The kept weather's text, or null while none is kept. */
    public static String readWeatherCache(Context context) {
        return getWeatherPreferences(context).getString("weather_info", null);
    }

    /** The weather of a kept text (readWeatherCache), or the fallback for none. */
    public static WeatherRequest parseWeather(String json, WeatherRequest fallback) {
        return json == null ? fallback : new Gson().fromJson(json, WeatherRequest.class);
    }

    public static void saveWeatherInfo(WeatherRequest request, SharedPreferences.Editor editor) {
        editor.putString("weather_info", new Gson().toJson(request)).commit();
    }

    /** The weather server's answer last kept for the sidebar's card, or null. */
    public static String getWeatherData(SharedPreferences preferences) {
        return preferences.getString("weather_data", null);
    }

    public static void saveWeatherData(String json, SharedPreferences.Editor editor) {
        editor.putString("weather_data", json).commit();
    }

    public static void saveUpdateTime(long time, SharedPreferences.Editor editor) {
        editor.putLong("time_stamp", time).commit();
    }

    /** When the weather kept was fetched ("time_stamp"), or 0 while none is kept. */
    public static long getLastUpdateTime(SharedPreferences preferences) {
        return preferences.getLong("time_stamp", 0L);
    }

    /** The city picked on the weather screen (kept as "city"), or null while the phone's place is used. */
    public static String getSelectedCity(Context context) {
        return getWeatherPreferences(context).getString("city", null);
    }

    /** The weather server's query for a city by its name ("q=Paris"), or null for none. */
    public static String getCityCode(String city) {
        if (city == null || city.trim().isEmpty()) {
            return null;
        }
        try {
            return "q=" + java.net.URLEncoder.encode(city.trim(), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fahrenheit to whole degrees Celsius: "68" gives 20. */
    public static int toCelsius(String fahrenheit) {
        return Math.round((Float.parseFloat(fahrenheit) - 32f) * 5f / 9f);
    }
}
