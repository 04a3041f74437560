/*
 * Starts the launcher's state animation only if it is still the exact AnimatorSet given at
 * construction, so a delayed run does not start a newer or replaced animation.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;

final class Launcher$81 implements Runnable {
    @Override
    public final void run() {
        if (Launcher.getStateAnimation(launcher) == stateAnimation) {
            AnimatorSet _tmp = Launcher.getStateAnimation(launcher);
            // The identity test also passes when both are null, and this check keeps start() off
            // null.
            if (_tmp != null) {
                Launcher.getStateAnimation(launcher).start();
            }
        }
    }

    public Launcher$81(Launcher launcher1, AnimatorSet animatorset) {
        launcher = launcher1;
        stateAnimation = animatorset;
    }

    final Launcher launcher;
    final AnimatorSet stateAnimation;
}
