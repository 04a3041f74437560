package com.model.creative.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LoadingIndicator;

/**
 * A view that shows something is loading: it turns its indicator (DEFAULT_INDICATOR) while it is
 * shown (TaskRunnable5 kind 0 shows it once its delay has passed).
 */
public class AVLoadingIndicatorView extends View {
    /** The indicator every such view turns. */
    public static final LoadingIndicator DEFAULT_INDICATOR = new LoadingIndicator();

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DEFAULT_INDICATOR.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        DEFAULT_INDICATOR.draw(canvas);
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(100L);
        }
    }
}
