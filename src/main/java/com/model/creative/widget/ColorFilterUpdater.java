/*
 * Runnable that recolors an ImageHolder to the desktop icon label color read from settings. The
 * three icons are tinted with SRC_IN, which keeps each icon's shape but replaces its pixels with
 * the color. Both text views take the same color, and the container gets a translucent wash.
 */
package com.model.creative.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

import unnamed.ImageHolder;

public final class ColorFilterUpdater implements Runnable {
    public final ImageHolder widget;

    public ColorFilterUpdater(ImageHolder imageHolder) {
        this.widget = imageHolder;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.widget;
        int labelColor = SettingData.getDesktopIconLabelColor(holder.getContext());
        holder.primaryIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        holder.secondaryIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        holder.tertiaryIcon.setColorFilter(labelColor, PorterDuff.Mode.SRC_IN);
        holder.titleView.setTextColor(labelColor);
        holder.subtitleView.setTextColor(labelColor);
        View container = holder.mWidgetContainer;
        // Any label color other than opaque white gives a black wash at alpha 0x2B (43 of 255,
        // about 17%). A white label gives a white wash at the same alpha.
        if (labelColor != Color.WHITE) {
            container.setBackgroundColor(0x2B000000);
        } else {
            container.setBackgroundColor(0x2BFFFFFF);
        }
    }
}
