/*
 * Finishes the transition from the apps pager back to another launcher state. In circle mode it
 * first sets the reveal view by background style. It then hides the source view, reports the end
 * to both views with the third argument true, clears hardware layers and shows page backgrounds.
 * It returns each pager child and the page to visible, untranslated and opaque. Finally it moves
 * the pager to its next page, restores workspace state only when the target is NORMAL, and updates
 * the apps page scroll.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;
import com.reveal.widget.RevealBackgroundView;

final class Launcher$80 extends AnimatorListenerAdapter {
    public Launcher$80(Launcher launcher1, RevealBackgroundView revealbackgroundview, View view, View view1, View view2, View view3, AppsCustomizePagedView appscustomizeviewpager, Workspace$State state) {
        launcher = launcher1;
        revealView = revealbackgroundview;
        fromView = view;
        toView = view1;
        page = view2;
        mContent = view3;
        content = appscustomizeviewpager;
        toState = state;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (Launcher.isCircle)
            if ("Blur wallpaper".equals(SettingData.getDrawerBgColorStyle(launcher))) {
                // With the blur style the reveal view ends gone and transparent; any other style
                // leaves it visible and opaque.
                revealView.setVisibility(View.GONE);
                revealView.setAlpha(0.f);
            } else {
                revealView.setVisibility(View.VISIBLE);
                revealView.setAlpha(1f);
            }
        fromView.setVisibility(View.GONE);
        launcher.dispatchOnLauncherTransitionEnd(fromView, true, true);
        launcher.dispatchOnLauncherTransitionEnd(toView, true, true);
        revealView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (page != null) {
            page.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (mContent != null) {
            mContent.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        content.setPageBackgroundsVisible(true);
        int childCount = content.getChildCount();
        // Every pager child is set visible, so no page is left hidden after the transition.
        for (int i = 0; i < childCount; i++)
            content.getChildAt(i).setVisibility(View.VISIBLE);
        if (page != null) {
            page.setTranslationX(0);
            page.setTranslationY(0);
            page.setAlpha(1f);
        }
        // The current page becomes the one the pager reports as next, so the page index settles on
        // that value.
        content.setCurrentPage(content.getNextPage());
        if (toState == Workspace$State.NORMAL) {
            Launcher.restoreWorkspaceState(launcher);
        }
        // This is the last step, run after the page and workspace state are settled.
        launcher.mAppsCustomizeContent.updateCurrentPageScroll();
    }

    final Launcher launcher;
    final RevealBackgroundView revealView;
    final View fromView;
    final View toView;
    final View page;
    final View mContent;
    final AppsCustomizePagedView content;
    final Workspace$State toState;
}
