package com.model.creative.launcher;

import android.animation.ValueAnimator;

/**
 * An update listener given an animation's progress t (its animated value, 0 to 1) as two
 * weights: what is left, 1 - t, and what is done, t.
 */
abstract class LauncherAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        onAnimationUpdate(1f - t, t);
    }

    abstract void onAnimationUpdate(float a, float b);
}
