/*
 * Starts a tab host transition if its state animation is still the launcher's current one. It
 * calls Launcher.prepareHost on the host, announces the start to the source view and the host, and
 * passes the animation with the host to LauncherAnimUtils.startAnimationAfterNextDraw.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.view.View;

final class Launcher$78 implements Runnable {
    @Override
    public final void run() {
        // An identity mismatch means another transition replaced the animation, so this run stops
        // before touching any view.
        if (Launcher.getStateAnimation(launcher) != stateAnimation) {
            return;
        }
        Launcher.prepareHost(toView);
        launcher.dispatchOnLauncherTransitionStart(fromView, animated, false);
        launcher.dispatchOnLauncherTransitionStart(toView, animated, false);
        LauncherAnimUtils.startAnimationAfterNextDraw(Launcher.getStateAnimation(launcher), toView);
    }

    public Launcher$78(Launcher launcher, AnimatorSet animatorset, AppsCustomizeTabHost appscustomizetabhost, float f, View view, boolean flag) {
        this.launcher = launcher;
        this.stateAnimation = animatorset;
        this.toView = appscustomizetabhost;
        this.fromView = view;
        this.animated = flag;
    }

    final Launcher launcher;
    final AnimatorSet stateAnimation;
    final AppsCustomizeTabHost toView;
    final View fromView;
    final boolean animated;
}
