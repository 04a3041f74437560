/*
 * Drives the fade of the source view during a transition to the apps tab host. Each frame's Float
 * value is applied as the source view's alpha through the launcher and forwarded to the host as
 * its transition progress.
 */
package com.model.creative.launcher;

import android.animation.ValueAnimator;
import android.view.View;

import unnamed.BindingLog;
import unnamed.StringFormatter;

final class Launcher$76 implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        if (valueanimator != null) {
            float f = ((Float) valueanimator.getAnimatedValue()).floatValue();
            Launcher.setViewAlpha(launcher, fromView, f);
            LauncherTransitionable launchertransitionable = toView;
            // The host is stepped only when StringFormatter.isPresent accepts it.
            if (StringFormatter.isPresent(launchertransitionable)) {
                launchertransitionable.onLauncherTransitionStep(f);
            }
        } else {
            // A null animator is logged and no view is touched for that frame.
            BindingLog.log("animation is null");
        }
    }

    public Launcher$76(Launcher launcher1, View view, AppsCustomizeTabHost appscustomizetabhost) {
        launcher = launcher1;
        fromView = view;
        toView = appscustomizetabhost;
    }

    final Launcher launcher;
    final View fromView;
    final AppsCustomizeTabHost toView;
}
