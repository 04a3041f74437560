/*
 * Keeps a view's visibility in step with its alpha while an animation runs. The view uses a
 * hardware layer during the animation and goes back to no layer at the end. Visibility is checked
 * on start, on every frame and at the end, so a faded-out view ends up `GONE`.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

final class Workspace$AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    final View view;

    public Workspace$AlphaUpdateListener(View view) {
        this.view = view;
    }

    // Hides nearly transparent views and shows visible ones again.
    public static void updateVisibility(View view) {
        boolean mSwipeGestureOn = Workspace.mSwipeGestureOn;
        // The 0.01 threshold is strict on both sides: alpha 0.005 hides the view, 0.5 shows it,
        // and exactly 0.01 leaves visibility as it is.
        if (view.getAlpha() < 0.01F && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
            return;
        }
        if (view.getAlpha() > 0.01F && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.view;
        // Layer type 0 is `LAYER_TYPE_NONE`, dropping the hardware layer set at start once the
        // animation ends.
        view.setLayerType(0, null);
        updateVisibility(view);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Layer type 2 is `LAYER_TYPE_HARDWARE` for the length of the animation.
        view.setLayerType(2, null);
        // The view with this id keeps its current visibility at start and only becomes visible
        // once an update sees alpha above 0.01.
        if (view.getId() == 2131363525) {
            return;
        }
        // Forcing `VISIBLE` lets a `GONE` view fade in; if alpha stays at or below 0.01, the next
        // update hides it again.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        updateVisibility(view);
    }
}
