package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

final class Launcher$126 extends AnimatorListenerAdapter {
    final FolderIcon folderIcon;
    final FolderPagedView folderPagedView;
    final int positionFolderPageIndex;
    final View view;
    final Launcher launcher;

    public Launcher$126(Launcher launcher, FolderIcon folderIcon, View view, int i, FolderPagedView folderPagedView) {
        this.launcher = launcher;
        this.folderIcon = folderIcon;
        this.view = view;
        this.positionFolderPageIndex = i;
        this.folderPagedView = folderPagedView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The folder opens only after the preceding animation ends, and the highlight then plays
        // on the item view; without a folder (an icon on a desktop page) only the highlight plays.
        if (this.folderIcon != null) {
            this.launcher.openFolder(this.folderIcon);
        }
        AnimatorSet iconScaleAnimation = LauncherAnimUtils.createAnimatorSet();
        // Alpha stays at 1 while scale goes 1 → 1.5 → 1. With one repeat this runs twice: 300 ms
        // delay plus 2 × 500 ms, about 1300 ms in all.
        ValueAnimator hightLightAnimator = LauncherAnimUtils.ofPropertyValuesHolder(this.view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", new float[]{1.0f, 1.0f, 1.0f}), PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f, 1.5f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f, 1.5f, 1.0f})});
        hightLightAnimator.setDuration(500);
        hightLightAnimator.setRepeatCount(1);
        hightLightAnimator.setInterpolator(new SmoothPagedView$OvershootInterpolator());
        hightLightAnimator.setStartDelay(300);
        // Snaps to the item's folder page over 750 ms when the folder shows another page.
        if (this.folderPagedView != null && this.positionFolderPageIndex != this.folderPagedView.getCurrentPage()) {
            this.folderPagedView.snapToPage(this.positionFolderPageIndex, 750, true);
        }
        iconScaleAnimation.play(hightLightAnimator);
        iconScaleAnimation.addListener(new DragLayer$5(4, this));
        iconScaleAnimation.start();
    }
}
