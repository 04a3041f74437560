package com.model.creative.widget.flip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.WidgetHolder;

/**
 * Hears a photo-frame or free-style widget that its own setup screen made for the slot being
 * added (the reply carries the widget id the sheet handed out); that slot is then added.
 */
final class FrameReceiver extends BroadcastReceiver {
    private final FlipWidgetConfigBottomSheet sheet;

    FrameReceiver(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO".equals(action)) {
            this.sheet.onKKWidgetCreated(WidgetHolder.TYPE, intent.getIntExtra("widget_id", -1));
        } else if ("com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE".equals(action)) {
            this.sheet.onKKWidgetCreated(8091, intent.getIntExtra("appWidgetId", -1));
        }
    }
}
