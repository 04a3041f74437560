/*
 * Hosts a FreeStyleHolder inside a launcher widget host view, with a title taken from a string
 * resource.
 */
package com.model.creative.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;

import unnamed.FreeStyleHolder;

public class FreeStyleWrapView extends LauncherKKWidgetHostView {
    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeStyleWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FreeStyleHolder widgetView;

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.freestyle);
    }

    @Override
    public void setAppWidget(int appWidgetId) {

        // The holder is rebuilt for each newly bound widget id, and any previous holder is removed
        // first, so repeated calls leave one holder child instead of stacking them.
        super.setAppWidget(appWidgetId);
        if (widgetView != null) {
            removeView(widgetView);
        }
        widgetView = new FreeStyleHolder(getContext(), appWidgetId);
        addView(widgetView);

    }


}
