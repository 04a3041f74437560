package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.creative.widget.OSBasicWidget;

/**
 * The compose widget on the home screen (ComposeWidget.createView): a launcher widget frame whose
 * content the user composes (calendar, photo, free-style clock...). Here only what its callers
 * need so far: a calendar tap (ViewClickListener action 6) opens the calendar app.
 */
public class ComposeWidgetView extends OSBasicWidget {

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
