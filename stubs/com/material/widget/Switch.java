package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;

import unnamed.UiTaskRunnable2;

/**
 * Stand-in for the switch of the material widget library (com.material.widget), which no registry
 * here serves: a button that a tap turns on and off; its callers read the state as the field r.
 */
public class Switch extends CompoundButton {
    /** Whether the switch is on. */
    public boolean r;
    /**
     * The thumb's slide (UiTaskRunnable2 kind 1 is a frame of it): started at v, lasting w ms,
     * eased by p, running while d; the thumb stands n along its travel x. The stand-in draws no thumb.
     */
    public static final int G = 250;
    public long v;
    public float w = G;
    public final Interpolator p = new AccelerateDecelerateInterpolator();
    public float n;
    public float x;
    public boolean d;
    public final Runnable F = new UiTaskRunnable2(1, this);

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the slide with the thumb at the end its state says. */
    public void e() {
        this.d = false;
        this.n = this.r ? this.x : 0;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        this.r = checked;
        setText(checked ? "On" : "Off");
    }
}
