/*
 * Clears and detaches a blur overlay once its animation finishes. Only onAnimationEnd has work: it
 * drops the background drawable and drag-view reference, then removes the view from the blur
 * parent.
 */
package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

final class Launcher$131 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    public Launcher$131(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
        this.launcher = launcher;
        this.view = launcherRootBlurView;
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
       
        this.view.setBackgroundDrawable(null);
        this.view.mDragViewWeak = null;
        Launcher.getBlurViewParent(this.launcher).removeView(this.view);
    }
}
