package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * An update listener for several animations; kind picks the branch. Kind 1: the view takes the
 * animated int as its height (the search screen's recent apps growing or shrinking).
 */
public final class AnimationUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    /** The view's full height. */
    public final int targetHeight;
    public final int kind;

    public AnimationUpdateListener2(View view, int targetHeight, int kind) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 1:
                ViewGroup.LayoutParams params = this.view.getLayoutParams();
                params.height = (Integer) animator.getAnimatedValue();
                this.view.setLayoutParams(params);
                break;
            default:
                break;
        }
    }
}
