/*
 * Feeds a ValueAnimator's float output into the owner's target view: code 0 applies each animated
 * value as alpha, and any other code applies it as both X and Y scale. The animator must produce
 * Float values, or the cast in the listener throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final AnimationOwner owner;

    public AnimatorValueListener(AnimationOwner animationOwner, int i) {
        this.type = i;
        this.owner = animationOwner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        AnimationOwner animatedViewHolder = this.owner;
        switch (i) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                animatedViewHolder.targetView.setAlpha(floatValue);
                break;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View bgView = animatedViewHolder.targetView;
                // The same value on both axes keeps the scaling uniform around the view's pivot.
                bgView.setScaleX(floatValue2);
                bgView.setScaleY(floatValue2);
                break;
        }
    }
}
