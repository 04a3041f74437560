/*
 * Fades the source view on each frame of a transition to the apps tab host. The animated Float
 * becomes the source view's alpha through the launcher, and the same value is passed to the tab
 * host as its transition step.
 */
package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.view.View;

import unnamed.BindingLog;
import unnamed.StringFormatter;

final class Launcher$72 implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        if (valueanimator != null) {
            float f = ((Float) valueanimator.getAnimatedValue()).floatValue();
            Launcher.setViewAlpha(launcher, fromView, f);
            LauncherTransitionable launchertransitionable = toView;
            // The step goes to the host only when StringFormatter.isPresent accepts it, and the
            // alpha change above happens either way.
            if (StringFormatter.isPresent(launchertransitionable)) {
                launchertransitionable.onLauncherTransitionStep(f);
            }
        } else {
            // A null animator only logs and leaves both views as they were.
            BindingLog.log("animation is null");
        }
    }

    public Launcher$72(Launcher launcher1, View view, AppsCustomizeTabHost appscustomizetabhost) {
        launcher = launcher1;
        fromView = view;
        toView = appscustomizetabhost;
    }

    final Launcher launcher;
    final View fromView;
    final AppsCustomizeTabHost toView;
}
