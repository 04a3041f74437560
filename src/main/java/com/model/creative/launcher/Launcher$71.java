/*
 * Starts the launcher's state animation only if it is still the same AnimatorSet captured at
 * construction, so a stale post cannot start an animation that has since been replaced.
 */
package com.model.creative.launcher;

import android.animation.AnimatorSet;

final class Launcher$71 implements Runnable {

    public Launcher$71(Launcher launcher, AnimatorSet animatorset) {
        super();
        this.launcher = launcher;
        stateAnimation = animatorset;
    }

    public final void run() {
        if (Launcher.getStateAnimation(launcher) == stateAnimation) {
            AnimatorSet _tmp = Launcher.getStateAnimation(launcher);
            // The identity check also passes when both are null, so this guard keeps start() from
            // being called on null.
            if (_tmp != null) {
                Launcher.getStateAnimation(launcher).start();
            }
        }
     }

    final Launcher launcher;
    final AnimatorSet stateAnimation;
}
