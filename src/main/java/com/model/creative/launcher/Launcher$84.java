package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Same inverse fade as Launcher$82: an animated value of 0.25 gives alpha 0.75 on both views.
 */
final class Launcher$84 implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        float f = 1.0f - ((Float) valueanimator.getAnimatedValue()).floatValue();
        Launcher.setViewAlpha(launcher, fromView, f);
        Launcher.setViewAlpha(launcher, toView, f);
    }

    public Launcher$84(Launcher launcher1, View view, View view1) {
        launcher = launcher1;
        fromView = view;
        toView = view1;
    }

    final Launcher launcher;
    final View fromView;
    final View toView;
}
