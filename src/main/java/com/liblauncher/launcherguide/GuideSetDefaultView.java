package com.liblauncher.launcherguide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The guide that shows how to make this app the default home screen: its animation
 * (guideAnimator) plays again while repeatCount is above 0, one less each time
 * (TaskRunnable5 kind 23, at the end of the guide's slide); its content slides sideways
 * (AnimationUpdateListener kind 3).
 */
public class GuideSetDefaultView extends FrameLayout {
    public View contentView;
    public AnimatorSet guideAnimator;
    public int repeatCount;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
