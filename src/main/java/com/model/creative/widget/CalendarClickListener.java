/*
 * Opens the device calendar when a widget view is tapped. The handler asks AppUtil for a calendar
 * intent built from the holder's launcher package manager, then starts it through the stored
 * context.
 */
package com.model.creative.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.model.creative.launcher.util.AppUtil;

import unnamed.ImageHolder;

public final class CalendarClickListener implements View.OnClickListener {
    public final ImageHolder widget;

    public final Context context;

    public CalendarClickListener(ImageHolder widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ImageHolder widget = this.widget;
        Context context = this.context;
        Intent intent = AppUtil.getCalenderIntent(widget.mLauncher.getPackageManager());
        try {
            // Any failure to start the activity is swallowed, for example when no app matches the
            // intent, so the tap then does nothing.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
