package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Moves the home screen between the drawer (the app library) and the desktop. Progress 0 is the
 * drawer open over the desktop, 1 the desktop alone.
 */
public class AllAppsTransitionController {
    private final Launcher mLauncher;

    public AllAppsTransitionController(Launcher launcher) {
        mLauncher = launcher;
    }

    public float getProgress() {
        return mLauncher.isAllAppsVisible() ? 0f : 1f;
    }

    /** Adds the drawer's fade-out to the animation; when it ends the drawer is closed. */
    public void animateToWorkspace(AnimatorSet animation, long duration) {
        final View library = mLauncher.getAppLibrary();
        if (library == null) {
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(library, View.ALPHA, 1f, 0f);
        fade.setDuration(duration);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                mLauncher.hideAllApps();
                library.setAlpha(1f);
            }
        });
        animation.play(fade);
    }
}
