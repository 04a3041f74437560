package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animator listener shared by several owners; mode 5 (control center closed from a launcher
 * broadcast) takes the closed panel out of the drag layer once its close animation ends.
 */
final class Cling$2 extends AnimatorListenerAdapter {
    public final int mode;
    public final Object owner;
    public final Object target;

    public Cling$2(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.mode == 5) {
            View panel = (View) this.target;
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
        }
    }
}
