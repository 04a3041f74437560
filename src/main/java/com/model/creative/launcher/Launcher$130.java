/*
 * Tears down a blur overlay view when its animation ends. Start, repeat and cancel do nothing; on
 * end it clears the view's background and drag-view reference and removes it from the launcher's
 * blur parent.
 */
package com.model.creative.launcher;

import android.animation.Animator;

import com.model.creative.launcher.blur.LauncherRootBlurView;

final class Launcher$130 implements Animator.AnimatorListener {
    final Launcher launcher;
    final LauncherRootBlurView view;

    public Launcher$130(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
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
