/*
 * Finishes the transition that opens the apps tab host once its animator ends. It tells both the
 * source view and the tab host that the transition is over, then sets the reveal view and the page
 * backgrounds from the drawer background style. It also drops the hardware layers that were held
 * while animating and hides the search bar. The "Blur wallpaper" style shows the reveal view in
 * circle mode and hides the page backgrounds, and any other style does the opposite.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;
import com.reveal.widget.RevealBackgroundView;

final class Launcher$70 extends AnimatorListenerAdapter {

    public Launcher$70(Launcher launcher, View fromView, AppsCustomizeTabHost toView, Drawable drawable,
            RevealBackgroundView revealbackgroundview, View view, View view1, AppsCustomizePagedView appscustomizeviewpager) {
        this.launcher = launcher;
        this.fromView = fromView;
        this.toView = toView;
        tabContainerBg = drawable;
        revealView = revealbackgroundview;
        page = view;
        mContent = view1;
        pagedViewContent = appscustomizeviewpager;
    }
    @Override
    public final void onAnimationEnd(Animator aminator) {
        launcher.dispatchOnLauncherTransitionEnd(fromView, true, false);
        launcher.dispatchOnLauncherTransitionEnd(toView, true, false);
        if (tabContainerBg != null) {
            // The two literals compared here differ, so the else branch runs and the tab
            // background ends fully opaque at 255.
            if (TextUtils.equals("com.welrovan.gsl", "com.model.creative.launcher")) {
                tabContainerBg.setAlpha(0);
            } else {
                tabContainerBg.setAlpha(255);
            }
        }
        // The style is read once and reused for both the reveal view and the page backgrounds, so
        // the two always agree.
        boolean flag = SettingData.getDrawerBgColorStyle(launcher).equals("Blur wallpaper");
        if (Launcher.isCircle) {
            if (flag) {
                revealView.setVisibility(View.VISIBLE);
            } else {
                revealView.setVisibility(View.INVISIBLE);
            }
        }
        // Layer type 0 is View.LAYER_TYPE_NONE, which releases the layer held for the animation;
        // page and content are null-checked first.
        revealView.setLayerType(0, null);
        if (page != null) {
            page.setLayerType(0, null);
        }
        if (mContent != null) {
            mContent.setLayerType(0, null);
        }
        if (mContent != null) {
            mContent.setLayerType(0, null);
        }
        if (flag) {
            pagedViewContent.setPageBackgroundsVisible(false);
        } else {
            pagedViewContent.setPageBackgroundsVisible(true);
        }
        if (launcher.mSearchDropTargetBar != null) {
            launcher.mSearchDropTargetBar.hideSearchBar();
        }
    }

    final Launcher launcher;
    final View fromView;
    final AppsCustomizeTabHost toView;
    final Drawable tabContainerBg;
    final RevealBackgroundView revealView;
    final View page;
    final View mContent;
    final AppsCustomizePagedView pagedViewContent;
}
