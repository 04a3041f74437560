/*
 * An animator listener whose only work is in onAnimationEnd. It clears the view's background,
 * unblurs the wallpaper of the launcher window and removes the view from the drag layer.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.view.View;

final class Launcher$117 implements Animator.AnimatorListener {
    final View view;
    final Launcher launcher;

    public Launcher$117(Launcher launcher, View view) {
        this.launcher = launcher;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator arg0) {
    }

    @Override
    public final void onAnimationRepeat(Animator arg0) {
    }

    @Override
    public final void onAnimationEnd(Animator arg0) {
        this.view.setBackgroundDrawable(null);
        Launcher.unBlurWallpaper(this.launcher.getWindow());
        Launcher.dragLayerOf(this.launcher).removeView(this.view);
    }

    /**
     * Cancel does nothing here, because Animator.cancel also calls onAnimationEnd, so the cleanup
     * still runs.
     */
    @Override
    public final void onAnimationCancel(Animator arg0) {
    }
}
