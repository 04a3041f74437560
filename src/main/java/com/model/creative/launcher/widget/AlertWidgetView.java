/*
 * A LinearLayout subclass that adds nothing beyond the single-Context constructor.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.widget.LinearLayout;

public final class AlertWidgetView extends LinearLayout {
    public AlertWidgetView(Context context) {
        super(context);
    }
}
