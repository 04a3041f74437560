package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.SeekbarViewBinding;

/**
 * One slider row of the icon studio. key names the property it sets (opacity, radius, angle...);
 * its reset button (ViewClickListener action 21) puts the slider back to that key's default, or to
 * defaultProgress when one is set (-1: none).
 */
public class SeekbarContainerView extends FrameLayout {
    public String key;
    public int defaultProgress = -1;
    public final SeekbarViewBinding binding;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SeekBar seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.binding = new SeekbarViewBinding(seekBar);
    }
}
