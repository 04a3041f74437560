package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The first visit's guide over the control center settings: dims the screen and shows its hint
 * just under the anchor (the switch that turns the control center on).
 */
public class CenterSettingGuide extends FrameLayout {
    public CenterSettingGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnchorView(final View anchor) {
        if (anchor == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                int[] guideAt = new int[2];
                int[] anchorAt = new int[2];
                getLocationInWindow(guideAt);
                anchor.getLocationInWindow(anchorAt);
                getChildAt(0).setTranslationY(anchorAt[1] - guideAt[1] + anchor.getHeight());
            }
        });
    }
}
