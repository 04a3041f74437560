package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.customization.picker.data.config.WidgetType;

import com.model.creative.widget.OSBasicWidget;

import unnamed.FreeStyleHolder;
import unnamed.ViewClickListener;
import unnamed.WidgetTypeResolver;

/**
 * The compose widget on the home screen (ComposeWidget.createView): a launcher widget frame whose
 * content the user composes (calendar, photo, free-style clock...), picked in its edit sheet
 * (ComposeWidgetBottomDialogFragment): a battery, weather, calendar or music type shows that data
 * (the SDK view's kinds), a free-style type its apps. A calendar tap (ViewClickListener action 6)
 * opens the calendar app.
 */
public class ComposeWidgetView extends OSBasicWidget {

    private FreeStyleHolder freeStyleWidgetView;
    /** The data a battery, weather, calendar or music type shows; null for other types. */
    private com.welrovan.cmnwidgetsdk.ComposeWidgetView dataView;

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
        if (this.dataView != null) {
            mWidgetContainer.removeView(this.dataView);
            this.dataView = null;
        }
        WidgetType kind = WidgetTypeResolver.fromName(type);
        if (kind == WidgetType.BATTERY || kind == WidgetType.WEATHER || kind == WidgetType.CALENDAR
                || kind == WidgetType.MEDIA) {
            this.dataView = new com.welrovan.cmnwidgetsdk.ComposeWidgetView(getContext());
            this.dataView.appWidgetId = this.widgetId;
            this.dataView.showKind(kind);
            mWidgetContainer.addView(this.dataView, new FrameLayout.LayoutParams(-1, -1));
            if (kind == WidgetType.CALENDAR) {
                this.dataView.setOnClickListener(new ViewClickListener(6, this));
            }
        }
        if (kind == WidgetType.FREE_STYLE) {
            this.freeStyleWidgetView = new FreeStyleHolder(getContext(), this.widgetId);
            this.freeStyleWidgetView.useAppGrid();
            mWidgetContainer.addView(this.freeStyleWidgetView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** The view showing the widget's data; null unless its type names data. */
    public com.welrovan.cmnwidgetsdk.ComposeWidgetView getDataView() {
        return this.dataView;
    }

    /** The free-style view of the widget; null unless its type is a free-style one. */
    public FreeStyleHolder getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }
}
