/*
 * Ends a transition in one of two setups chosen by endVariant, and the untyped fields are cast to
 * match it. With 0, owner is a Launcher, target a View and state a Workspace$State. The source
 * view is then hidden, both views get the end dispatch, workspace state is restored for NORMAL and
 * the page scroll is updated. With any other value, owner is a LauncherStateTransitionAnimation,
 * target an optional Runnable and state a map from views to flags.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

final class Launcher$85 extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (endVariant) {
            case 0:
                fromView.setVisibility(View.GONE);
                ((Launcher)owner).dispatchOnLauncherTransitionEnd(fromView, animated, true);

                ((Launcher)owner).dispatchOnLauncherTransitionEnd((View)target, animated, true);

                if ((Workspace$State)state == Workspace$State.NORMAL) {
                    Launcher.restoreWorkspaceState((Launcher) owner);
                }

                ((Launcher)owner).mAppsCustomizeContent.updateCurrentPageScroll();
            break;
            default:
                ((LauncherStateTransitionAnimation)owner).dispatchOnLauncherTransitionEnd(fromView, animated, true);

                if (target != null) {
                    ((Runnable)target).run();
                }

                // views whose hardware layer was enabled for the transition are reset
                for (View v : ((HashMap<View,Integer>) state).keySet()) {
                    // A flag of 1 marks a view whose layer type is reset; views with other values
                    // keep theirs.
                    if (((HashMap<View,Integer>) state).get(v).intValue() == 1) {
                        v.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }

                ((LauncherStateTransitionAnimation)owner).mCurrentAnimation = null;
            break;
        }
    }

    /**
     * Callers must pass objects that match the variant, or the casts in onAnimationEnd fail with
     * ClassCastException.
     */
    public Launcher$85(Object obj, View view, boolean flag, Object obj2, Serializable obj3, int anonymousInt) {
        endVariant = anonymousInt;
        owner = obj;
        fromView = view;
        animated = flag;
        target = obj2;
        state = obj3;
    }

    final Object owner;
    final View fromView;
    final boolean animated;
    final Object target;
    final Serializable state;
    public final int endVariant;
}
