/*
 * A plain view whose only visual is a top-to-bottom GradientDrawable background built from two
 * fixed colors in the constructor.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public final class MaskView extends View {

    public MaskView(@NonNull Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gradient runs from the first color at the top edge to the second color at the bottom
        // edge.
        int[] colors = {0xffffff, 0xa0ffffff};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        this.setBackgroundDrawable(drawable);
    }

}
