package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.liblauncher.blur.util.BlurConstraintLayout;

/**
 * A sidebar card over the blurred wallpaper; its texts take the colour of the colour mode:
 * white on the dark (night) cards, black on the light ones.
 */
public class BlurConstraintLayoutWidget extends BlurConstraintLayout {
    public boolean darkMode;

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onColorModeChanged(boolean isDark) {
        this.darkMode = isDark;
    }

    public int getContentTextColor() {
        return this.darkMode ? Color.WHITE : Color.BLACK;
    }
}
