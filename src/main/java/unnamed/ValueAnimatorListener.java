/*
 * Animates the elevation of the host's rounded drawable. On the first update of a run it captures
 * the current elevation as the start and asks the subclass for the end value; each frame then sets
 * the value linearly interpolated by the animator's fraction. On end it sets the end value and
 * clears the flag, so the next run captures again. Every value applied is truncated to a whole
 * number.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ValueAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * False until the first update of a run captures start and end values, and false again after
     * the run ends.
     */
    public boolean initialized;
    public float startValue;
    public float endValue;
    public final FabShadowAnimator host;

    public abstract float computeEndValue();

    public ValueAnimatorListener(FabShadowAnimator host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The cast truncates toward zero, so an end value of 7.9 is applied as 7.
        float turncateValue = (int) endValue;
        RoundedDrawable roundDrawable = this.host.roundedDrawable;
        if (roundDrawable != null) {
            roundDrawable.setElevation(turncateValue);
        }
        initialized = false;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (!initialized) {
            RoundedDrawable roundDrawable = this.host.roundedDrawable;
            // A missing drawable gives a start of 0, and computeEndValue is called once per run,
            // not per frame.
            startValue = roundDrawable == null ? 0.0f : roundDrawable.drawableState.elevation;
            endValue = computeEndValue();
            initialized = true;
        }
        float deltaValue = endValue - startValue;
        float animFraction = animation.getAnimatedFraction();
        // For example start 2, end 8 and fraction 0.4 give 4.4, applied as 4; fraction 0.5 gives
        // exactly 5.
        float turncatedValue = (int) (startValue + (deltaValue * animFraction));
        RoundedDrawable roundDrawable = this.host.roundedDrawable;
        if (roundDrawable != null) {
            roundDrawable.setElevation(turncatedValue);
        }
    }
}
