package com.weather.widget;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.MultiplexedReceiver;

/**
 * The weather clock with the battery level: while on screen it hears the battery broadcast
 * (MultiplexedReceiver kind 4) and shows the level, marked while charging.
 */
public class BatteryClockWeather4x2 extends LiuDigtalClock {
    public final TextView batteryView;
    private final MultiplexedReceiver batteryReceiver = new MultiplexedReceiver(4, this);

    public BatteryClockWeather4x2(Context context, AttributeSet attrs) {
        super(context, attrs);
        batteryView = new TextView(context);
        addView(batteryView);
    }

    public void updateBattery(int level, boolean charging) {
        batteryView.setText((charging ? "\u26A1" : "") + level + "%");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getContext().registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    protected void onDetachedFromWindow() {
        getContext().unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }
}
