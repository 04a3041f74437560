package com.model.creative.launcher;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * A transition between the launcher's states run by an object of its own: the animation that
 * runs, and the views told of its end (Launcher$85 variant 1 ends it).
 */
class LauncherStateTransitionAnimation {
    final Launcher mLauncher;
    AnimatorSet mCurrentAnimation;

    LauncherStateTransitionAnimation(Launcher launcher) {
        this.mLauncher = launcher;
    }

    void dispatchOnLauncherTransitionEnd(View v, boolean animated, boolean toWorkspace) {
        this.mLauncher.dispatchOnLauncherTransitionEnd(v, animated, toWorkspace);
    }
}
