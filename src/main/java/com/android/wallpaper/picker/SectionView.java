/*
 * Abstract LinearLayout base for picker sections that holds a settable title and, once inflated,
 * can give itself a rounded white background.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.RoundedDrawable;
import unnamed.ViewListener;

public abstract class SectionView extends LinearLayout {
    public String title;

    public SectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The background is applied only when this boolean resource is true. It uses the dimension
        // resource as the corner radius and -1, opaque white as ARGB, as the fill.
        if (getContext().getResources().getBoolean(2131034209)) {
            RoundedDrawable d = new RoundedDrawable();
            d.setCornerRadius(getResources().getDimension(2131167205));
            d.setFillColor(ColorStateList.valueOf(-1));
            setBackground(d);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewListener(ViewListener viewListener) {
    }
}
