/*
 * Tap handler that opens SettingSwitchActivity from the holder's launcher context, passing 15 as
 * the "WidgetId" extra. Unlike the other listeners, startActivity is not wrapped in a try block,
 * so a launch failure propagates to the caller.
 */
package com.model.creative.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.model.creative.switchwidget.SettingSwitchActivity;

import unnamed.ControllerHolder;

public final class SettingsClickListener implements View.OnClickListener {
    public final ControllerHolder widget;

    public SettingsClickListener(ControllerHolder controllerHolder) {
        this.widget = controllerHolder;
    }

    @Override
    public final void onClick(View view) {
        Context launcher = widget.mLauncher;
        Intent intent = new Intent(launcher, SettingSwitchActivity.class);
        intent.putExtra("WidgetId", 15);
        launcher.startActivity(intent);
    }
}
