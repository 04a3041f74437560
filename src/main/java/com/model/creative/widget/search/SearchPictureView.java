/*
 * A ConstraintLayout whose children are reached through a data-binding object that is created once
 * inflation finishes, and which recolors those children for a numbered style. onFinishInflate
 * creates the binding and stores it through setBinding, and getBinding serves every later access.
 * applyColorTheme therefore works only after inflation has completed.
 */
package com.model.creative.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.model.creative.launcher.databinding.SearchBarPictureLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPictureView extends ConstraintLayout {
    public SearchBarPictureLayoutBinding binding;

    public SearchPictureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchPictureView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Throws an UninitializedPropertyAccessException naming binding if onFinishInflate has not
     * stored one yet; the trailing throw null is never reached.
     */
    public final SearchBarPictureLayoutBinding getBinding() {
        SearchBarPictureLayoutBinding searchBarPictureLayoutBinding = this.binding;
        if (searchBarPictureLayoutBinding != null) {
            return searchBarPictureLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(SearchBarPictureLayoutBinding searchBarPictureLayoutBinding) {
        searchBarPictureLayoutBinding.getClass();
        this.binding = searchBarPictureLayoutBinding;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate so the child views the binding looks up already exist;
        // the getClass call turns a null result into a NullPointerException.
        SearchBarPictureLayoutBinding dataBinder = (SearchBarPictureLayoutBinding) DataBindingUtil.bind(this);
        dataBinder.getClass();
        setBinding(dataBinder);
    }

    /**
     * i picks the style and i2 the accent color, where -1 means use that style's default. Only
     * styles 6 and 7 change the searchG tint and the picture background, while any value of i
     * still tints the gradient and searchIv.
     */
    public final void applyColorTheme(int i, int i2) {
        if (i != 6) {
            if (i == 7) {
                if (i2 == -1) {
                    i2 = Color.parseColor("#5BE0E4");
                }
                getBinding().searchG.setColorFilter(i2);
                getBinding().searchPicBg.setImageResource(2131233880);
            }
        } else {
            if (i2 == -1) {
                i2 = Color.parseColor("#D6A799");
            }
            getBinding().searchG.clearColorFilter();
            getBinding().searchPicBg.setImageResource(2131233878);
        }
        Drawable drawable = getResources().getDrawable(2131233882);
        drawable.getClass();
        GradientDrawable drawable2 = (GradientDrawable) drawable;
        // The gradient runs from -1 (opaque white) to the accent at alpha 102 of 255, about 40
        // percent opacity.
        drawable2.setColors(new int[]{-1, Color.argb(102, Color.red(i2), Color.green(i2), Color.blue(i2))});
        getBinding().searchGradientBg.setBackgroundDrawable(drawable2);
        getBinding().searchIv.setColorFilter(i2);
    }

}
