/*
 * Sidebar clock view that shows the time as HH:mm and the date in a pattern from a string
 * resource, refreshing both on each time tick. It subscribes to TimeTickRegistry in
 * onAttachedToWindow and unsubscribes in onDetachedFromWindow, so it gets no ticks while detached.
 * The text color is the content text color, or white when WeatherUtils.useContentColor is false,
 * and it is applied at construction, on color-mode change and on every refresh.
 */
package com.model.creative.slidingmenu.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.model.creative.slidingmenu.lib.BlurConstraintLayoutWidget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.TimeTickListener;
import unnamed.TimeTickRegistry;
import unnamed.WeatherUtils;

@Deprecated
public class SidebarClockWidget extends BlurConstraintLayoutWidget implements TimeTickListener {

    public final TextView dateView;
    public final TextView timeView;

    public SidebarClockWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SidebarClockWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131559158, this, true);
        timeView = findViewById(2131364192);
        dateView = findViewById(2131364191);
        setBackgroundDrawable(null);

        int color = getContentTextColor();
        if (!WeatherUtils.useContentColor(getContext())) {
            color = Color.WHITE;
        }
        timeView.setTextColor(color);
        dateView.setTextColor(color);
    }

    @Override
    public final void onColorModeChanged(boolean isDark) {
        super.onColorModeChanged(isDark);

        int color = getContentTextColor();
        if (!WeatherUtils.useContentColor(getContext())) {
            color = Color.WHITE;
        }
        timeView.setTextColor(color);
        dateView.setTextColor(color);
    }

    @Override
    public final void removeSecondUpdate() {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TimeTickRegistry.register(getContext(), this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TimeTickRegistry.unregister(this);
    }

    @Override
    public final void onTimeChange() {
        // New formatters are built on each call and use the default locale; any exception, such as
        // one from an invalid date pattern, is swallowed and leaves the previous text and colors
        // in place.
        try {
            long systemTime = System.currentTimeMillis();
            Date currentDate = new Date(systemTime);
            timeView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(currentDate));
            dateView.setText(new SimpleDateFormat(getResources().getString(2131953752), Locale.getDefault()).format(currentDate));

            int color = getContentTextColor();
            if (!WeatherUtils.useContentColor(getContext())) {
                color = Color.WHITE;
            }
            dateView.setTextColor(color);
            timeView.setTextColor(color);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onTimeTick() {
        // Ticks and explicit time changes take the same refresh path.
        onTimeChange();
    }

    @Override
    public final void onDateChange() {
    }
}
