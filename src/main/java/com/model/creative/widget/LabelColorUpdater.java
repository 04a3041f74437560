/*
 * Runnable that applies the desktop icon label color from settings to an ImageHolder's title and
 * subtitle. It then sets the container background from the holder's "surface" color role. For that
 * lookup it passes a dark translucent fallback when the label is not white, and a light
 * translucent one when it is.
 */
package com.model.creative.widget;

import android.graphics.Color;
import android.view.View;

import com.model.creative.launcher.setting.data.SettingData;

import unnamed.ImageHolder;

public final class LabelColorUpdater implements Runnable {
    public final ImageHolder widget;

    public LabelColorUpdater(ImageHolder imageHolder) {
        this.widget = imageHolder;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.widget;
        int labelColor = SettingData.getDesktopIconLabelColor(holder.getContext());
        holder.titleView.setTextColor(labelColor);
        holder.subtitleView.setTextColor(labelColor);
        View container = holder.mWidgetContainer;
        if (labelColor != Color.WHITE) {
            container.setBackgroundColor(holder.getColorByRole("surface", 0x2B000000));
        } else {
            container.setBackgroundColor(holder.getColorByRole("surface", 0x2BFFFFFF));
        }
    }
}
