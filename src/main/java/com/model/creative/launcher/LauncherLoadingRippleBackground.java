/*
 * A RelativeLayout that plays a pulsing ripple made of three image views around a central image.
 * init must run after the child views exist: it looks them up by id, builds one animation set per
 * wave and makes taps on the central image switch the ripple on and off. showWaveAnimation starts
 * the first wave itself and queues delayed messages on a Handler for the later ones. The static
 * accessors let code outside the class reach the second and third waves, their animations and the
 * on/off flag.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LauncherLoadingRippleBackground extends RelativeLayout {
    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LauncherLoadingRippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ImageView mWave1, mWave2, mWave3, mNormal;

    private AnimationSet mAnimationSet1, mAnimationSet2, mAnimationSet3;

    /**
     * Builds one ripple cycle: the view grows from its own centre to 1.9 times its size while its
     * alpha falls from 1 to 0, both over 4000 ms and repeating forever. Each wave gets its own set
     * so the waves can run at different offsets.
     */
    public static AnimationSet initAnimationSet() {
        AnimationSet set = new AnimationSet(true);

        Animation animation = new ScaleAnimation(1.0f, 1.9f, 1.0f, 1.9f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(4000);
        animation.setRepeatCount(ScaleAnimation.INFINITE);

        Animation animation1 = new AlphaAnimation(1.0f, 0f);
        animation1.setDuration(4000);
        animation1.setRepeatCount(AlphaAnimation.INFINITE);
        set.addAnimation(animation);
        set.addAnimation(animation1);

        return set;
    }

    /**
     * Must run after the children are in place, because showWaveAnimation and clearWaveAnimation
     * use the views found here.
     */
    public final void init() {
        mNormal = findViewById(R.id.billing_drawer_image);
        mWave1 = findViewById(R.id.wave1);
        mWave2 = findViewById(R.id.wave2);
        mWave3 = findViewById(R.id.wave3);
        mAnimationSet1 = initAnimationSet();
        mAnimationSet2 = initAnimationSet();
        mAnimationSet3 = initAnimationSet();

        mNormal.setOnClickListener(v -> {
            // The flag starts true, so the first tap takes this branch; removing the queued
            // messages keeps the delayed starts from firing after the stop.
            if (animationStatus) {
                mHandler.removeCallbacksAndMessages(null);
                clearWaveAnimation();
                animationStatus = false;
            } else {
                showWaveAnimation();
                animationStatus = true;
            }
        });
    }

    public final void showWaveAnimation() {
        mWave1.startAnimation(mAnimationSet1);
        // Delays of 2000 and 4000 ms are half of the 4000 ms cycle and one full cycle, which
        // spreads the waves evenly.
        mHandler.sendEmptyMessageDelayed(2, 2000);
        mHandler.sendEmptyMessageDelayed(3, 4000);
    }

    private final Handler mHandler = new Launcher$55(this, 1);

    public final void clearWaveAnimation() {
        mWave1.clearAnimation();
        mWave2.clearAnimation();
        mWave3.clearAnimation();
    }

    /**
     * Flipped by the tap listener and also read and written from outside through the static
     * accessors.
     */
    private boolean animationStatus = true;

    /** The second wave and its animation, which message 2 starts half a cycle after the first. */
    static ImageView getFirstRippleView(LauncherLoadingRippleBackground view) {
        return view.mWave2;
    }

    static AnimationSet getFirstRippleAnimation(LauncherLoadingRippleBackground view) {
        return view.mAnimationSet2;
    }

    /** The third wave and its animation, which message 3 starts a full cycle after the first. */
    static ImageView getSecondRippleView(LauncherLoadingRippleBackground view) {
        return view.mWave3;
    }

    static AnimationSet getSecondRippleAnimation(LauncherLoadingRippleBackground view) {
        return view.mAnimationSet3;
    }

    static boolean getAnimationStatus(LauncherLoadingRippleBackground view) {
        return view.animationStatus;
    }

    static void setAnimationStatus(LauncherLoadingRippleBackground view, boolean status) {
        view.animationStatus = status;
    }
}
