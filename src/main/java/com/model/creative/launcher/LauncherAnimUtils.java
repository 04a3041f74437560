package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/** Builds the launcher's animators. */
public class LauncherAnimUtils {

    public static AnimatorSet createAnimatorSet() {
        return new AnimatorSet();
    }

    /** An animator of the view's properties (alpha, scaleX, ...) to the values given. */
    public static ValueAnimator ofPropertyValuesHolder(View target, PropertyValuesHolder... values) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofPropertyValuesHolder(target, values);
        return animator;
    }

    /** Starts the animation after the view's next frame is drawn, so that it starts from there. */
    public static void startAnimationAfterNextDraw(android.animation.Animator animator, View view) {
        view.post(animator::start);
    }
}
