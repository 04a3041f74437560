package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose behaviour depends on the constructor used. The no-argument form (kind 0)
 * forwards onAnimationEnd to the adapter. The form taking an InterruptibleInOutAnimator (kind 1)
 * ignores the end event and does not keep the animator.
 */
final class Folder$17
extends AnimatorListenerAdapter {
    public final int kind;

    public Folder$17() {
        super();
        this.kind = 0;
    }

    public Folder$17(InterruptibleInOutAnimator interruptibleInOutAnimator) {
        super();
        this.kind = 1;
    }

    private void onInterruptibleAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1: {
                break;
            }
            default: {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }
}
