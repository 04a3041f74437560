/*
 * Draws a translucent circle over this layout's children, centred in the view, after each click.
 * performClick starts a ValueAnimator whose updates set radius and redraw. dispatchDraw paints the
 * circle at that radius. When the animation ends, the radius goes back to 0 and the complete
 * listener runs.
 */
package com.model.creative.ripple.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RippleCompleteListener;

/**
 * A layout whose click draws a ripple growing from its centre over its content; the action of
 * the click (the complete listener) runs once the ripple has filled the view.
 */
public class RippleView extends RelativeLayout {
    private static final long DURATION = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private ValueAnimator ripple;
    private RippleCompleteListener listener;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0x33 out of 0xFF, so the content stays visible under the circle.
        this.paint.setColor(0x33000000);
        setWillNotDraw(false);
        setClickable(true);
    }

    public void setOnRippleCompleteListener(RippleCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // A click during a ripple starts no second ripple, though super.performClick above has
        // already run.
        if (this.ripple == null) {
            // Half the diagonal is the centre-to-corner distance, so the circle covers the view at
            // the end; a 300x400 view ends at 250. The size is read at the time of the click.
            this.ripple = ValueAnimator.ofFloat(0f, (float) Math.hypot(getWidth(), getHeight()) / 2f);
            this.ripple.setDuration(DURATION);
            this.ripple.addUpdateListener(a -> {
                this.radius = (Float) a.getAnimatedValue();
                invalidate();
            });
            this.ripple.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared before onComplete, so a click made from inside the listener can
                    // start a new ripple.
                    RippleView.this.ripple = null;
                    RippleView.this.radius = 0f;
                    invalidate();
                    if (RippleView.this.listener != null) {
                        RippleView.this.listener.onComplete();
                    }
                }
            });
            this.ripple.start();
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the circle lies over them.
        super.dispatchDraw(canvas);
        if (this.radius > 0f) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, this.radius, this.paint);
        }
    }
}
