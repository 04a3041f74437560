/*
 * Declares four widget kinds (battery, notify control, switch and search) as nested
 * CustomAppWidget classes whose methods return fixed values. Each label is read from string
 * resources through LauncherApplication's context on every call, and one drawable id serves as
 * both preview and icon. getInfo asks CalendarWidgets.createBatteryWidgetInfo for an item tied to
 * the nested class, then writes the same spans and minimum spans that the getters return, so a
 * size change must be made in both places. createView builds a new view on each call, and all four
 * kinds return the same widget layout id.
 */
package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.BatteryWidgetView;
import unnamed.ControllerHolder;
import unnamed.OSNotifyControlView;
import unnamed.SearchWidgetView;

/**
 * The battery, switch and search-bar widgets of the launcher: each nested class is one widget
 * kind, kept by its class name, which desktop items store as their provider.
 */
public final class BatterySwitchWidgets {
    /**
     * Private, so the holder is never instantiated; it only groups the nested kinds.
     */
    private BatterySwitchWidgets() {
    }

    @Keep
    static final class BatteryWidget implements CustomAppWidget {
        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getWidgetLayout() {
            // The same layout id as every other kind in this file; what differs between kinds is
            // the view createView returns.
            return 2131558621;
        }

        public BatteryWidget() {
            super();
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public String getLabel() {
            // Resolved on each call, not cached, so the text follows the application context's
            // current resources; OSNotifyControlWidgetImpl reads the same string id.
            return LauncherApplication.getContext().getString(2131952555);
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getPreviewImage() {
            // Preview and icon share one drawable id, so change both together.
            return 2131234682;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getIcon() {
            return 2131234682;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanX() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public LauncherAppWidgetInfo getInfo() {
            // The class literal ties the item to this kind; the spans are then written out so they
            // match getSpanX, getSpanY, getMinSpanX and getMinSpanY.
            LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(BatteryWidget.class);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = 2;
            info.minSpanY = 2;
            return info;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanX() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getResizeMode() {
            // 0 is AppWidgetProviderInfo.RESIZE_NONE, the constant the notify-control kind names
            // directly; with span equal to minimum span the widget stays 2 by 2.
            return 0;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public View createView(Context context) {
            // Returns a fresh view per call; nothing here caches or reuses it.
            return new BatteryWidgetView(context);
        }
    }

    /**
     * Kept under its class name like the others; a 4 by 1 strip that cannot be resized.
     */
    @Keep
    static final class OSNotifyControlWidgetImpl implements CustomAppWidget {

        public OSNotifyControlWidgetImpl() {
        }

        @Override
        public String getLabel() {

            // Same string id as BatteryWidget's label, so both kinds show the same text.
            String label = LauncherApplication.getContext().getString(2131952555);
            return label;

        }

        @Override
        public int getPreviewImage() {
            return 2131234680;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }

        @Override
        public int getIcon() {
            return 2131234680;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 1;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // Span and minimum span are both 4 by 1, matching the getters below; a change there
            // must be copied here.
            final LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(OSNotifyControlWidgetImpl.class);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = 4;
            info.minSpanY = 1;
            return info;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public View createView(Context mContext) {
            // Built with the context it is given, not with the application context used for the
            // label.
            return new  OSNotifyControlView(mContext);
        }
    }

    /**
     * Kept under its class name; a 2 by 2 kind with no resizing whose view is a ControllerHolder.
     */
    @Keep
    static final class OSSwitchWidget implements CustomAppWidget {
        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getWidgetLayout() {
            return 2131558621;
        }

        public OSSwitchWidget() {
            super();
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131953834);
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getPreviewImage() {
            return 2131234695;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getIcon() {
            return 2131234695;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanX() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public LauncherAppWidgetInfo getInfo() {
            // Same pattern as BatteryWidget: an item for this class, then spans of 2 set to match
            // the getters.
            LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(OSSwitchWidget.class);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = 2;
            info.minSpanY = 2;
            return info;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanX() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getResizeMode() {
            return 0;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public View createView(Context context) {
            return new ControllerHolder(context, null);
        }
    }

    /**
     * Kept under its class name; the only kind in this file whose span and minimum span differ,
     * and the only one that can be resized.
     */
    @Keep
    static final class SearchWidget implements CustomAppWidget {
        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getWidgetLayout() {
            return 2131558621;
        }

        public SearchWidget() {
            super();
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131953634);
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getPreviewImage() {
            return 2131234703;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getIcon() {
            return 2131234703;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanX() {
            return 4;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanY() {
            return 1;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public LauncherAppWidgetInfo getInfo() {
            // Starts 4 wide but minSpanX is 2, so with the horizontal resize mode below the widget
            // can be narrowed from 4 columns to 2 while its height stays at 1.
            LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(SearchWidget.class);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = 2;
            info.minSpanY = 1;
            return info;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanX() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanY() {
            return 1;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getResizeMode() {
            // 1 is AppWidgetProviderInfo.RESIZE_HORIZONTAL: width may change between getMinSpanX
            // and the full span, height may not; for example a 4 by 1 bar can become 3 by 1 or 2
            // by 1, but never 1 by 1 or 4 by 2.
            return 1;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public View createView(Context context) {
            return new SearchWidgetView(context);
        }
    }
}
