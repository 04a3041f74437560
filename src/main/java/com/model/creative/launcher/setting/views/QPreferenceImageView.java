/*
 * Extends PreferenceImageView with a setter that clears the color filter when show is false; true
 * leaves any current filter in place.
 */
package com.model.creative.launcher.setting.views;

import android.content.Context;
import android.util.AttributeSet;

import com.extra.preferencelib.preferences.PreferenceImageView;

public class QPreferenceImageView extends PreferenceImageView {

    public QPreferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QPreferenceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setFilterColor(boolean show) {
        if (!show) {
            clearColorFilter();
        }
    }
}
