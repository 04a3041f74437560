/*
 * Subclass of CustomInspectLiuDigitalClock that turns its date-change and seconds-update hooks
 * into no-ops and reports that text color changes are not supported. Its three constructors all
 * chain down to the superclass one, with style 0 and a null AttributeSet as defaults.
 */
package com.model.creative.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.weather.widget.CustomInspectLiuDigitalClock;

@Keep
public final class SearchBarCustomWeather extends CustomInspectLiuDigitalClock {
    public static final int $stable = 8;

    @Override
    public void onDateChange() {
    }

    @Override
    public void removeSecondUpdate() {
    }

    @Override
    public boolean isSupportChangeTextColor() {
        return false;
    }

    public SearchBarCustomWeather(Context context) {
        this(context, null);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchBarCustomWeather(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
