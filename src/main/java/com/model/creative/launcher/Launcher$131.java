package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

/**
 * Same teardown as the other blur listener: clears background and drag view, then detaches the
 * view.
 */
final class Launcher$131 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView val$view;

    public Launcher$131(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
        this.launcher = launcher;
        this.val$view = launcherRootBlurView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
       
        this.val$view.setBackgroundDrawable(null);
        this.val$view.mDragViewWeak = null;
        Launcher.getBlurViewParent(this.launcher).removeView(this.val$view);
    }
}
