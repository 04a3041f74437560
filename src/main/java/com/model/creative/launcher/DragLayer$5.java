package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The end of a launcher animation; kind 4: a found icon's highlight (Launcher$126) leaves it at rest. */
final class DragLayer$5 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public DragLayer$5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 4) {
            Launcher$126 t = (Launcher$126) this.target;
            t.view.setScaleX(1.0f);
            t.view.setScaleY(1.0f);
            t.view.setAlpha(1.0f);
        }
    }
}
