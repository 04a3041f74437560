/*
 * Cleans up when a transition away from the apps view ends or is cancelled. The source view is
 * hidden and shifted right by its own width, so a 1080-pixel-wide view ends at translationX 1080.
 * Workspace state is restored when the target is NORMAL, and the apps page scroll is updated.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class Launcher$83 extends AnimatorListenerAdapter {
    public Launcher$83(Launcher launcher1, View view, boolean flag, View view1, Workspace$State state) {
        launcher = launcher1;
        fromView = view;
        animated = flag;
        toView = view1;
        toState = state;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android's animator calls onAnimationEnd after a cancel, so the end steps, including the
        // transition-end dispatch, still follow this.
        super.onAnimationCancel(animator);
        fromView.setVisibility(View.GONE);
        fromView.setTranslationX(fromView.getWidth());
        if (toState == Workspace$State.NORMAL) {
            Launcher.restoreWorkspaceState(launcher);
        }
        launcher.mAppsCustomizeContent.updateCurrentPageScroll();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        fromView.setVisibility(View.GONE);
        launcher.dispatchOnLauncherTransitionEnd(fromView, animated, true);
        launcher.dispatchOnLauncherTransitionEnd(toView, animated, true);
        // The width is read after the view is set to GONE, and it still holds the last laid-out
        // width.
        fromView.setTranslationX(fromView.getWidth());
        if (toState == Workspace$State.NORMAL) {
            Launcher.restoreWorkspaceState(launcher);
        }
        launcher.mAppsCustomizeContent.updateCurrentPageScroll();
    }

    final Launcher launcher;
    final View fromView;
    final boolean animated;
    final View toView;
    final Workspace$State toState;
}
