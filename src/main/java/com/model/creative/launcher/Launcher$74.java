/*
 * Starts the state animation that opens the apps tab host, unless the launcher has replaced it in
 * the meantime. It announces the transition start to the source view and the host, then hands the
 * animation and the host to LauncherAnimUtils.startAnimationAfterNextDraw.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.view.View;

final class Launcher$74 implements Runnable {
    @Override
    public final void run() {
        // The comparison is by identity; if a newer transition has set a different animation, this
        // run does nothing.
        if (Launcher.getStateAnimation(launcher) != stateAnimation)
            return;

        launcher.dispatchOnLauncherTransitionStart(fromView, animated, false);
        launcher.dispatchOnLauncherTransitionStart(toView, animated, false);
        LauncherAnimUtils.startAnimationAfterNextDraw(Launcher.getStateAnimation(launcher), toView);
    }

    public Launcher$74(Launcher launcher1, AnimatorSet animatorset, View view, boolean flag, AppsCustomizeTabHost appscustomizetabhost) {
        launcher = launcher1;
        stateAnimation = animatorset;
        fromView = view;
        animated = flag;
        toView = appscustomizetabhost;
    }

    final Launcher launcher;
    final AnimatorSet stateAnimation;
    final View fromView;
    final boolean animated;
    final AppsCustomizeTabHost toView;
}
