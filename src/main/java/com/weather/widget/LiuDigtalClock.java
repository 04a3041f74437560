package com.weather.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.creative.launcher.util.AppUtil;

/** The weather clock view; here only what the search-bar style preview and a tap on the clock call. */
public class LiuDigtalClock extends FrameLayout {

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** Gives every text of the clock the colour. */
    public void updateTextColor(int color) {
        updateTextColor(this, color);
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
}
