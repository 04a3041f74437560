/*
 * Prepares and finishes the apps tab host around a launcher transition. At start it clears the
 * host's translation, makes it visible and raises it above its siblings. At end it reports the
 * transition over to both views with the third argument false, unlike the listeners that return to
 * a workspace state, and then hides the search bar. The switch branches shown for each
 * animationVariant run the same steps.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class Launcher$73 extends AnimatorListenerAdapter {
    public Launcher$73(Launcher launcher, AppsCustomizeTabHost appscustomizetabhost, View view, boolean flag, int anonymousInt) {
        animationVariant = anonymousInt;
        this.launcher = launcher;
        toView = appscustomizetabhost;
        fromView = view;
        animated = flag;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (animationVariant) {
            case 0:
                this.launcher.dispatchOnLauncherTransitionEnd(this.fromView, this.animated, false);
                this.launcher.dispatchOnLauncherTransitionEnd(this.toView, this.animated, false);

                if (this.launcher.mSearchDropTargetBar != null) {
                    this.launcher.mSearchDropTargetBar.hideSearchBar();
                }

                System.currentTimeMillis();
                break;
            default:
                this.launcher.dispatchOnLauncherTransitionEnd(this.fromView, this.animated, false);
                this.launcher.dispatchOnLauncherTransitionEnd(this.toView, this.animated, false);

                if (this.launcher.mSearchDropTargetBar != null) {
                    this.launcher.mSearchDropTargetBar.hideSearchBar();
                }

                System.currentTimeMillis();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (animationVariant) {
            case 0:
                System.currentTimeMillis();

                // Translation is reset before the view becomes visible, so an offset left by an
                // earlier transition is not shown.
                this.toView.setTranslationX(0);
                this.toView.setTranslationY(0);
                this.toView.setVisibility(View.VISIBLE);
                this.toView.bringToFront();
                break;
            default:
                System.currentTimeMillis();
                this.toView.setTranslationX(0);
                this.toView.setTranslationY(0);
                this.toView.setVisibility(View.VISIBLE);
                this.toView.bringToFront();
        }
    }

    final Launcher launcher;
    final AppsCustomizeTabHost toView;
    final View fromView;
    final boolean animated;
    /**
     * Picks the switch branch in both callbacks; only 0 is matched explicitly, and every other
     * value takes default.
     */
    public final int animationVariant;
}
