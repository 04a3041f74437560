package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.customization.picker.data.config.WidgetType;

import com.model.creative.widget.OSBasicWidget;

import unnamed.FreeStyleHolder;
import unnamed.WidgetTypeResolver;

/**
 * The compose widget on the home screen (ComposeWidget.createView): a launcher widget frame whose
 * content the user composes (calendar, photo, free-style clock...). Here only what its callers
 * need so far: a calendar tap (ViewClickListener action 6) opens the calendar app.
 */
public class ComposeWidgetView extends OSBasicWidget {

    private FreeStyleHolder freeStyleWidgetView;

    public ComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A free-style type shows the widget's apps (quick action 126 picks them). */
    @Override
    public void updateType(String type) {
        super.updateType(type);
        if (this.freeStyleWidgetView != null) {
            mWidgetContainer.removeView(this.freeStyleWidgetView);
            this.freeStyleWidgetView = null;
        }
        if (WidgetTypeResolver.fromName(type) == WidgetType.FREE_STYLE) {
            this.freeStyleWidgetView = new FreeStyleHolder(getContext(), this.widgetId);
            this.freeStyleWidgetView.useAppGrid();
            mWidgetContainer.addView(this.freeStyleWidgetView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** The free-style view of the widget; null unless its type is a free-style one. */
    public FreeStyleHolder getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }
}
