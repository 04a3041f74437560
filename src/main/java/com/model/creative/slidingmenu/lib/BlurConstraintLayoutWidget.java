package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.liblauncher.blur.util.BlurConstraintLayout;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * A sidebar card over the blurred wallpaper; its texts take the colour of the colour mode:
 * white on the dark (night) cards, black on the light ones. A card is built in the wallpaper's
 * mode, dark unless the wallpaper is light.
 */
public class BlurConstraintLayoutWidget extends BlurConstraintLayout {
    public boolean darkMode;

    public BlurConstraintLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.darkMode = !SettingData.getWallpaperIsLight(context);
    }

    public void onColorModeChanged(boolean isDark) {
        this.darkMode = isDark;
    }

    public int getContentTextColor() {
        return this.darkMode ? Color.WHITE : Color.BLACK;
    }
}
