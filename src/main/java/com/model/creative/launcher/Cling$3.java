package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of a search ring's animation on a page: the ring then leaves the page's cells
 * (ShortcutCleanupTask kind 0). cellLayout is the CellLayout that shows the ring.
 */
final class Cling$3 extends AnimatorListenerAdapter {
    final Object cellLayout;
    final SearchRingView ring;

    public Cling$3(Object cellLayout, SearchRingView ring) {
        this.cellLayout = cellLayout;
        this.ring = ring;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.ring.post(new ShortcutCleanupTask(0, this, this.ring));
    }
}
