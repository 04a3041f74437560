/*
 * Click handler for a calendar widget that launches a stored intent from the launcher. On Android
 * 6.0 and later it first checks the READ_CALENDAR permission. If the permission is missing, it
 * requests it with code 3002 and records the widget on the launcher as the view awaiting the
 * result, instead of launching.
 */
package com.model.creative.widget;

import android.content.Intent;
import android.view.View;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Utilities;

import unnamed.CalendarWidget3;

public final class IntentClickListener implements View.OnClickListener {
    public final Intent intent;

    public final CalendarWidget3 widget;

    public IntentClickListener(CalendarWidget3 widget, Intent intent) {
        this.widget = widget;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        OSBasicWidget widget = this.widget;
        Launcher launcher = widget.mLauncher;
        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value counts as not
        // granted.
        if (Utilities.ATLEAST_MARSHMALLOW && launcher.checkSelfPermission("android.permission.READ_CALENDAR") != 0) {
            launcher.requestPermissions(new String[]{"android.permission.READ_CALENDAR"}, 3002);
            launcher.mPermissionReqBaseView = widget;
            return;
        }
        try {
            // Launch errors are ignored, so a tap with no matching activity simply does nothing.
            launcher.startActivity(this.intent);
        } catch (Exception ignored) {
        }
    }
}
