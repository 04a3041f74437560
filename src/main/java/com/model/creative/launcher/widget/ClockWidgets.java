/*
 * Declares nine clock widget kinds as nested CustomAppWidget classes, each returning fixed values.
 * These are a label read from string resources through LauncherApplication's context, one drawable
 * id for both preview and icon, the spans, and resize mode 0, which is
 * AppWidgetProviderInfo.RESIZE_NONE. getInfo asks CalendarWidgets.createWidgetInfoB for an item
 * tied to the kind's class, then overwrites spanX, spanY, minSpanX and minSpanY with the values
 * the getters return. In every kind span equals minimum span, so each widget keeps one size.
 * createView builds a new clock view on each call, and all nine kinds return the same widget
 * layout id.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.widget.clock.ClockDateView;

import unnamed.BatteryClockWidget;
import unnamed.Ios4x4ClockWidget;
import unnamed.IosClockWidget;
import unnamed.OSClockView;
import unnamed.OSDigitalClockView4x2;
import unnamed.OSDigitalClockView4x4;
import unnamed.OSTextClockView2;
import unnamed.OSTextClockView;

/**
 * The clock widgets of the launcher: each nested class is one widget kind, kept by its
 * class name, which desktop items store as their provider.
 */
public final class ClockWidgets {
    /**
     * Private, so only the nested kinds are used; the holder itself has no state.
     */
    private ClockWidgets() {
    }

    @Keep
    static final class ClockDateWidget implements CustomAppWidget {
        public ClockDateWidget() {}

        @Override
        public View createView(Context context) {
            // Each call returns a separate view, so two placed copies of this kind never share
            // one.
            ClockDateView view = new ClockDateView(context, null);
            return view;
        }

        @Override
        public int getIcon() {
            return 2131234672;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // Uses createWidgetInfoB, not the createBatteryWidgetInfo used by the battery, switch
            // and search kinds; the span writes that follow must stay equal to getSpanX, getSpanY,
            // getMinSpanX and getMinSpanY, here 4 by 2.
            LauncherAppWidgetInfo item = CalendarWidgets.createWidgetInfoB(ClockDateWidget.class);
            item.spanX = 4;
            item.spanY = 2;
            item.minSpanX = 4;
            item.minSpanY = 2;
            return item;
        }

        @Override
        public String getLabel() {
            // Read from resources on every call; this string id belongs to this kind alone, while
            // the other eight kinds share two ids between them.
            return LauncherApplication.getContext().getString(2131951925);
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131234672;
        }

        @Override
        public int getResizeMode() {
            // 0 equals AppWidgetProviderInfo.RESIZE_NONE; with the minimum span equal to the span,
            // 4 by 2 is the only size.
            return 0;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            // This layout id is shared by all nine kinds here and by the battery, switch and
            // search kinds; the view itself comes from createView.
            return 2131558621;
        }
    }

    @Keep
    public static final class OSClockWidget implements CustomAppWidget {
        public OSClockWidget() {}

        @Override
        public View createView(Context context) {
            OSClockView osClockView = new OSClockView(context);
            return osClockView;
        }

        @Override
        public int getIcon() {
            return 2131234685;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // An item for OSClockWidget, then 2 by 2 for both span and minimum span, equal to the
            // getters.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSClockWidget.class);
            analogClock.spanX = 2;
            analogClock.spanY = 2;
            analogClock.minSpanX = 2;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            // Same string id as OSClockWidget4x2 and OSClockWidget4x4, so the three kinds share
            // one label and differ by preview, icon and view.
            return LauncherApplication.getContext().getString(2131951711);
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131234685;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; 4 by 2, with its view from IosClockWidget.
     */
    @Keep
    static final class OSClockWidget4x2 implements CustomAppWidget {
        public OSClockWidget4x2() {}

        @Override
        public View createView(Context context) {
            return new IosClockWidget(context);
        }

        @Override
        public int getIcon() {
            return 2131234686;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // Both span and minimum span are 4 by 2, twice the width of OSClockWidget; the getters
            // below must return the same numbers.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSClockWidget4x2.class);
            analogClock.spanX = 4;
            analogClock.spanY = 2;
            analogClock.minSpanX = 4;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131951711);
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            // Preview and icon share this id, as in every kind here.
            return 2131234686;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; its view is Ios4x4ClockWidget, and its spans are 2 by 2.
     */
    @Keep
    static final class OSClockWidget4x4 implements CustomAppWidget {
        public OSClockWidget4x4() {}

        @Override
        public View createView(Context context) {
            return new Ios4x4ClockWidget(context);
        }

        @Override
        public int getIcon() {
            return 2131234687;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // Writes 2 for every span, the same numbers as getSpanX, getSpanY, getMinSpanX and
            // getMinSpanY below; a cell count changed in one place must change in the other.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSClockWidget4x4.class);
            analogClock.spanX = 2;
            analogClock.spanY = 2;
            analogClock.minSpanX = 2;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131951711);
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131234687;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; a 2 by 2 kind whose view is BatteryClockWidget.
     */
    @Keep
    static final class OSDigitalClockWidget implements CustomAppWidget {
        public OSDigitalClockWidget() {}

        @Override
        public View createView(Context context) {
            BatteryClockWidget osDigitalClockView = new BatteryClockWidget(context, null);
            return osDigitalClockView;
        }

        @Override
        public int getIcon() {
            return 2131234689;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // Same pattern: an item for this class, then 2 by 2 spans that match the getters.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSDigitalClockWidget.class);
            analogClock.spanX = 2;
            analogClock.spanY = 2;
            analogClock.minSpanX = 2;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            // This string id is shared by five kinds: the three digital ones and the two text
            // ones.
            return LauncherApplication.getContext().getString(2131952081);
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131234689;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; the 4 by 2 variant, built from OSDigitalClockView4x2.
     */
    @Keep
    static final class OSDigitalClockWidget4x2 implements CustomAppWidget {
        public OSDigitalClockWidget4x2() {}

        @Override
        public View createView(Context context) {
            OSDigitalClockView4x2 osDigitalClockView4x2 = new OSDigitalClockView4x2(context, null);
            return osDigitalClockView4x2;
        }

        @Override
        public int getIcon() {
            return 2131234690;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // 4 by 2 span and minimum span; the getters return the same 4 and 2.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSDigitalClockWidget4x2.class);
            analogClock.spanX = 4;
            analogClock.spanY = 2;
            analogClock.minSpanX = 4;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131952081);
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131234690;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; the largest kind in this file at 4 by 4, built from
     * OSDigitalClockView4x4.
     */
    @Keep
    static final class OSDigitalClockWidget4x4 implements CustomAppWidget {
        public OSDigitalClockWidget4x4() {}

        @Override
        public View createView(Context context) {
            OSDigitalClockView4x4 osDigitalClockView4x4 = new OSDigitalClockView4x4(context, null);
            return osDigitalClockView4x4;
        }

        @Override
        public int getIcon() {
            return 2131234691;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // 4 by 4 for both span and minimum span, so it fills 16 cells and, with resize mode 0,
            // never fewer.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSDigitalClockWidget4x4.class);
            analogClock.spanX = 4;
            analogClock.spanY = 4;
            analogClock.minSpanX = 4;
            analogClock.minSpanY = 4;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131952081);
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 4;
        }

        @Override
        public int getPreviewImage() {
            return 2131234691;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 4;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; 2 by 2, built from OSTextClockView with the context alone.
     */
    @Keep
    static final class OSTextClockWidget implements CustomAppWidget {
        public OSTextClockWidget() {}

        @Override
        public View createView(Context context) {
            OSTextClockView osTextClockView = new OSTextClockView(context);
            return osTextClockView;
        }

        @Override
        public int getIcon() {
            // Same drawable id as OSTextClockWidget2, so both text kinds show the same preview and
            // icon, and they share one label id too.
            return 2131232495;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSTextClockWidget.class);
            analogClock.spanX = 2;
            analogClock.spanY = 2;
            analogClock.minSpanX = 2;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131952081);
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131232495;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }

    /**
     * Kept under its class name; the same as OSTextClockWidget in label, icon, preview and size,
     * differing only in the view createView returns.
     */
    @Keep
    static final class OSTextClockWidget2 implements CustomAppWidget {
        public OSTextClockWidget2() {}

        @Override
        public View createView(Context context) {
            // OSTextClockView2 takes a second argument, passed as null, where OSTextClockView
            // takes the context alone.
            OSTextClockView2 osTextClockView2 = new OSTextClockView2(context, null);
            return osTextClockView2;
        }

        @Override
        public int getIcon() {
            return 2131232495;
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // 2 by 2 span and minimum span, the same as OSTextClockWidget.
            LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(OSTextClockWidget2.class);
            analogClock.spanX = 2;
            analogClock.spanY = 2;
            analogClock.minSpanX = 2;
            analogClock.minSpanY = 2;
            return analogClock;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131952081);
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getPreviewImage() {
            return 2131232495;
        }

        @Override
        public int getResizeMode() {
            return 0;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }
    }
}
