package com.model.creative.blurfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import unnamed.ActionClickListener;

/**
 * The gesture tutorial over the home screen: a guide with an arrow and a line to it, a tip and a
 * done mark. It shows while Launcher.isShowTeachingView is set; the settings can set it again.
 */
public class TeachingView extends RelativeLayout {
    public View guideView;
    public View arrowView;
    public View doneView;
    /** Runs from the guide to the tip; a RelativeLayout child, resized as the guide moves. */
    public View lineView;
    public TextView tipView;
    /** True while the guide animates; the tutorial resets to its first step when it ends. */
    public boolean animating;

    public TeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        guideView = findViewById(R.id.teaching_guide);
        arrowView = findViewById(R.id.teaching_arrow);
        doneView = findViewById(R.id.teaching_done);
        lineView = findViewById(R.id.teaching_line);
        tipView = findViewById(R.id.teaching_tip);
        // A tap ends the tutorial (ActionClickListener kind 11).
        setOnClickListener(new ActionClickListener(11, this));
    }

    /** Ends the tutorial: it goes, and is not shown again until the settings ask for it. */
    public void hide() {
        setVisibility(View.GONE);
        Launcher.isShowTeachingView = false;
        SettingData.setIsShowTeachingView(getContext(), false);
    }
}
