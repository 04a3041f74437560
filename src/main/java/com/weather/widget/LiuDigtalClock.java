package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ClockRunnable;
import unnamed.ThemeManager;
import unnamed.TimeChangeListener;
import unnamed.TimeTickRegistry;
import unnamed.ViewClickListener;
import unnamed.WeatherColorInfo;

/**
 * The weather clock: the time and date, and the weather of the place the phone is at, fetched
 * from the weather server (WeatherService) and kept in the weather settings
 * (WidgetWeatherActivity) between updates.
 */
public class LiuDigtalClock extends FrameLayout implements TimeChangeListener {
    /** Kept weather older than this (in hours) is fetched again when the clock is shown. */
    private static final long UPDATE_HOURS = 4;

    public final TextView timeView;
    public final TextView dateView;
    public final TextView tempView;
    public final TextView conditionView;
    public final TextView cityView;
    /** The text colour follows the wallpaper (else the colour set by updateTextColor). */
    public boolean weatherColorModeIsAuto;
    public final ImageView iconView;
    /** The text colours of the dark and the light colour settings. */
    public int mDarkColor = 0xFF000000;
    public int mLightColor = 0xFFFFFFFF;
    /** The weather icon is the condition's live icon (WeatherData.getLiveWeatherForForecast). */
    public boolean userLiveWeatherIcon;
    /** The weather shown (refresh), or null while none is kept. */
    public WeatherRequest weatherInfo;

    public LiuDigtalClock(Context context) {
        this(context, null);
    }

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiuDigtalClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.weather_clock_view, this);
        timeView = findViewById(R.id.weather_clock_time);
        dateView = findViewById(R.id.weather_clock_date);
        tempView = findViewById(R.id.weather_clock_temp);
        conditionView = findViewById(R.id.weather_clock_condition);
        cityView = findViewById(R.id.weather_clock_city);
        iconView = findViewById(R.id.weather_clock_icon);
        setOnClickListener(new ViewClickListener(13, this));
    }

    /** The clock app's alarms screen, or null when no installed app shows it. */
    public static Intent getClockIntent(Context context) {
        Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        return intent.resolveActivity(context.getPackageManager()) != null ? intent : null;
    }

    /** A tap on the clock (ViewClickListener action 13) opens the clock app, when there is one. */
    public static void handleClick(LiuDigtalClock clock, View view) {
        Intent intent = getClockIntent(clock.getContext());
        if (intent != null) {
            AppUtil.startActivityForcely(clock.getContext(), intent);
        }
    }

    public static SharedPreferences getPrefs(LiuDigtalClock clock) {
        return WidgetWeatherActivity.getWeatherPreferences(clock.getContext());
    }

    public void setWeatherColorModeIsAuto(boolean auto) {
        this.weatherColorModeIsAuto = auto;
    }

    /** Whether the clock's texts take the colour the widget settings give (updateTextColor). */
    public boolean isSupportChangeTextColor() {
        return true;
    }

    /** The wallpaper whose colours the clock's texts follow: the home screen's. */
    public static int colorKeyOf(LiuDigtalClock clock) {
        return android.app.WallpaperManager.FLAG_SYSTEM;
    }

    /**
     * In the automatic colour mode, makes the texts dark or light as the wallpaper's colours (the
     * first given, read by DispatchTask2 kind 23) suit; without colours they stay as they are.
     */
    public static void applyColorInfo(LiuDigtalClock clock, WeatherColorInfo[] infos) {
        if (clock.weatherColorModeIsAuto && infos[0] != null) {
            clock.updateTextColor(ThemeManager.getInstance().prefersDarkText(infos[0]) ? 0xFF000000 : 0xFFFFFFFF);
        }
    }

    public static boolean isAutoTextColor(LiuDigtalClock clock) {
        return clock.weatherColorModeIsAuto;
    }

    /** The widget's colour setting is the dark text colour (not in the automatic mode). */
    public static boolean isDarkTextColor(LiuDigtalClock clock) {
        return !clock.weatherColorModeIsAuto && SettingData.getWeatherWidgetColor(clock.getContext()) == clock.mDarkColor;
    }

    public static boolean isLightTextColor(LiuDigtalClock clock) {
        return !clock.weatherColorModeIsAuto && SettingData.getWeatherWidgetColor(clock.getContext()) == clock.mLightColor;
    }

    public static WeatherRequest getWeatherInfo(LiuDigtalClock clock) {
        return clock.weatherInfo;
    }

    public static Context getClockContext(LiuDigtalClock clock) {
        return clock.getContext();
    }

    /** Shows the weather icon of the given drawable. */
    public void updateImageColor(int icon) {
        this.iconView.setImageResource(icon);
    }

    /** Gives every text of the clock the colour, where the clock lets it be changed. */
    public void updateTextColor(int color) {
        if (isSupportChangeTextColor()) {
            updateTextColor(this, color);
        }
    }

    private static void updateTextColor(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                updateTextColor((ViewGroup) child, color);
            }
        }
    }

    /** The time (12 or 24 hours as the system sets) and the date. */
    public static void updateTime(LiuDigtalClock clock) {
        Date now = new Date(System.currentTimeMillis());
        String time = DateFormat.is24HourFormat(clock.getContext()) ? "HH:mm" : "h:mm";
        clock.timeView.setText(new SimpleDateFormat(time, Locale.getDefault()).format(now));
        clock.dateView.setText(new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(now));
    }

    /** Shows the weather kept, or "--" while there is none. */
    public static void refresh(LiuDigtalClock clock) {
        WeatherRequest weather = WidgetWeatherActivity.getWeatherRequest(getPrefs(clock), null);
        clock.weatherInfo = weather;
        if (weather == null) {
            return;
        }
        clock.tempView.setText(weather.summary);
        clock.conditionView.setText(weather.condition);
        clock.cityView.setText(weather.city);
    }

    /**
     * Fetches the weather of the phone's last known place on a worker thread, keeps it and shows
     * it; without a known place or an answer the kept weather stays.
     */
    public static void automaticUpdateWeather(Context context, LiuDigtalClock clock) {
        WeatherService.update(context, data -> clock.post(new ClockRunnable(clock, 1)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTime(this);
        refresh(this);
        TimeTickRegistry.register(getContext(), this);
        long last = getPrefs(this).getLong("time_stamp", 0L);
        if ((System.currentTimeMillis() - last) / 3600000L >= UPDATE_HOURS) {
            automaticUpdateWeather(getContext(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        TimeTickRegistry.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onTimeChange() {
        post(new ClockRunnable(this, 0));
    }

    @Override
    public void onTimeTick() {
        onTimeChange();
    }

    @Override
    public void onDateChange() {
        onTimeChange();
    }

    @Override
    public void removeSecondUpdate() {
    }
}
