/*
 * Weather card that shows the weather stored in the weather preferences: condition icon, condition
 * text, summary and last update time. onFinishInflate binds the views, loads the preferences,
 * draws the stored state and attaches click listeners. refreshViews rereads the stored data and
 * runs again on each onUpdated. As an async request callback, a successful response is saved to
 * the preferences before a background task is queued with it. An error posts a task only when an
 * animator exists.
 */
package com.model.creative.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.R;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AsyncRequestCallback;
import unnamed.BackgroundExecutor;
import unnamed.ClockPaddingTask;
import unnamed.DispatchTask;
import unnamed.ParcelReader;
import unnamed.TaskRunnable6;
import unnamed.TaskRunner;
import unnamed.ActionClickListener;
import unnamed.WeatherCardClickListener;
import unnamed.WeatherUpdateListener;

public class SamsungWeatherClockView extends ConstraintLayout implements AsyncRequestCallback, WeatherUpdateListener {
    public WeatherService weatherProvider;

    public TextView summaryText;

    public TextView temperatureText;

    public TextView timeText;

    public View refreshView;

    public ImageView iconView;

    public ObjectAnimator animator;

    public TextView highTempText;

    public TextView lowTempText;

    public ImageView windIconView;

    public ImageView humidityIconView;

    public WeatherRequest weatherInfo;

    public SharedPreferences preferences;

    public SamsungWeatherClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SamsungWeatherClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void asyncRequestError(Exception exception) {
        if (animator != null) {
            post(new DispatchTask(9, this));
        }
    }

    @Override
    public final void asyncRequestSuccess(String result, int code) {
        // The raw response is saved before the background task is queued, so anything reading the
        // preferences afterwards already sees it. This relies on preferences having been set in
        // onFinishInflate.
        WidgetWeatherActivity.saveWeatherData(result, preferences.edit());
        BackgroundExecutor.execute(new TaskRunnable6(19, this, result, false));
    }

    /**
     * Applies one color to all five text views and, through color filters, the three icons. No
     * view is null-checked, so this must run after onFinishInflate.
     */
    public final void applyTextColor(int color) {
        temperatureText.setTextColor(color);
        timeText.setTextColor(color);
        summaryText.setTextColor(color);
        windIconView.setColorFilter(color);
        iconView.setColorFilter(color);
        humidityIconView.setColorFilter(color);
        highTempText.setTextColor(color);
        lowTempText.setTextColor(color);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TaskRunner.execute(new ClockPaddingTask(this));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        summaryText = findViewById(R.id.weather_summary);
        temperatureText = findViewById(R.id.weather_temperature);
        timeText = findViewById(R.id.weather_time);
        refreshView = findViewById(R.id.weather_info_container);
        iconView = findViewById(R.id.weather_icon);
        windIconView = findViewById(R.id.weather_wind);
        humidityIconView = findViewById(R.id.weather_humidity);
        highTempText = findViewById(R.id.weather_high_temp);
        lowTempText = findViewById(R.id.weather_low_temp);
        // Must be set before refreshViews below, which reads the last update time through this
        // field.
        preferences = WidgetWeatherActivity.getWeatherPreferences(getContext());
        refreshViews();
        iconView.setOnClickListener(new WeatherCardClickListener(this, 0));
        temperatureText.setOnClickListener(new ActionClickListener(5, this));
        refreshView.setOnClickListener(new WeatherCardClickListener(this, 1));
    }

    @Override
    public final void onUpdated(WeatherRequest info) {
        refreshViews();
    }

    public final void refreshViews() {
        // The weather is read through a freshly obtained preferences object, while the update time
        // below uses the field set in onFinishInflate. A null result means nothing is stored, and
        // the placeholders are shown.
        weatherInfo = WidgetWeatherActivity.getWeatherRequest(WidgetWeatherActivity.getWeatherPreferences(getContext()), null);
        if (weatherInfo != null) {
            // A negative conditionIndex skips the icon and time, but the summary and condition
            // below are still applied.
            if (weatherInfo.conditionIndex >= 0) {
                long weatherTime = WidgetWeatherActivity.getLastUpdateTime(preferences);
                // A stored time of 0 means none was recorded, so the current time from
                // ParcelReader.currentTime is shown instead.
                if (weatherTime == 0) {
                    weatherTime = ParcelReader.currentTime();
                }
                try {
                    // If the icon resource cannot be set, the error is ignored and the previous
                    // image stays.
                    iconView.setImageResource(weatherInfo.getIconRes());
                } catch (Exception e) {
                }
                // The pattern gives an unpadded month, a two-digit day and a 24-hour time in the
                // default locale and time zone. The result is appended directly after the
                // last_update text.
                String formatedTime = new SimpleDateFormat("M/dd HH:mm").format(new Date(weatherTime));
                timeText.setText(getResources().getString(R.string.last_update) + formatedTime);
            }
            temperatureText.setText(weatherInfo.summary);
            // The condition is set only when non-empty, so an empty value keeps the previous text.
            if (!TextUtils.isEmpty(weatherInfo.condition)) {
                summaryText.setText(weatherInfo.condition);
            }
        } else {
            // With no stored weather, the default icon and initial texts are shown, and
            // temperatureText is left as it was.
            iconView.setImageResource(R.drawable.widget_weather_icon_default);
            summaryText.setText(R.string.initial);
            timeText.setText(R.string.initial_info);
        }
    }
}
