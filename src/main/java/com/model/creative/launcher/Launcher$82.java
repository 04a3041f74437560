/*
 * Fades two views together, running opposite to the animator. Alpha is 1 minus the animated value,
 * so as the value goes from 0 to 1 both views go from opaque to clear; at 0.25 each view gets
 * alpha 0.75.
 */
package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.view.View;

final class Launcher$82 implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        float f = 1.0f - ((Float) valueanimator.getAnimatedValue()).floatValue();
        Launcher.setViewAlpha(launcher, fromView, f);
        Launcher.setViewAlpha(launcher, toView, f);
    }

    public Launcher$82(Launcher launcher1, View view, View view1) {
        launcher = launcher1;
        fromView = view;
        toView = view1;
    }

    final Launcher launcher;
    final View fromView;
    final View toView;
}
