/*
 * Builds launcher-owned widget descriptors and stores per-widget settings. Each factory puts a
 * class name under the launcher's package in a ComponentName and wraps it in a
 * LauncherAppWidgetInfo. Each nested CustomAppWidget calls createCalendarWidgetInfo from getInfo
 * and then writes its own span values onto the result. Type and category strings live in the
 * "widget_cfg_pref_name" preferences file, keyed by the appended widget id and written with
 * synchronous commits. Every nested createView builds a new view on each call.
 */
package com.model.creative.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.CalendarWidget2;
import unnamed.CalendarWidget3;
import unnamed.IconLogger;
import unnamed.PostingView;
import unnamed.TaggedHolder;

public abstract class CalendarWidgets {

    // -2 marks a widget created by the launcher itself rather than by an app widget host.
    public static LauncherAppWidgetInfo createBatteryWidgetInfo(Class<?> clazz) {
        // The package string is fixed, so the descriptor names only classes in the launcher's own
        // package, whatever package the given class is in.
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }

    /**
     * Identical to createBatteryWidgetInfo: the same package, the same -2 id and the class's full
     * name.
     */
    public static LauncherAppWidgetInfo createWidgetInfoB(Class<?> clazz) {
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }

    public static LauncherAppWidgetInfo createWidgetInfoC(Class<?> clazz) {
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }

    /**
     * The calendar widgets below rely on this one; the caller must still set the spans, since none
     * are set here.
     */
    public static LauncherAppWidgetInfo createCalendarWidgetInfo(Class<?> clazz) {
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }

    public static LauncherAppWidgetInfo createWidgetInfoE(Class<?> clazz) {
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }


    /**
     * Stores the type under "pref_widget_type" plus the id with no separator, so id 12 becomes
     * "pref_widget_type12". Mode 0 is Context.MODE_PRIVATE.
     */
    public static void setWidgetType(Context context,int appWidgetId,String type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_cfg_pref_name", 0).edit();
        IconLogger.INSTANCE.log("测试");
        TaggedHolder.update();
        // commit() writes synchronously before returning, so a getWidgetType call right after sees
        // the new value; its boolean result is dropped.
        editor.putString("pref_widget_type" + appWidgetId,type).commit();
    }

    /**
     * This key keeps a trailing underscore, unlike the type key: id 12 gives
     * "pref_widget_category_12".
     */
    public static void setWidgetCategory(Context context,int appWidgetId,String category){
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_cfg_pref_name", 0).edit();
        IconLogger.INSTANCE.log("测试");
        TaggedHolder.update();
        editor.putString("pref_widget_category_"+appWidgetId,category).commit();
    }

    public static String getWidgetType(Context context, int appWidgetId) {
        // Returns "" rather than null when no type was stored for this id. The read happens before
        // the logging and update calls below.
        String val = context.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_type" + appWidgetId,"");
        IconLogger.INSTANCE.log("测试");
        TaggedHolder.update();
        return val;
    }

    /**
     * Unlike the setters and the getter, the two removers skip the logger and TaggedHolder.update.
     * Removing a key that is absent is a no-op.
     */
    public static void removeWidgetType(Context context,int appWidgetId) {
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().remove("pref_widget_type" + appWidgetId).commit();
    }

    public static void removeWidgetCategory(Context context,int appWidgetId) {
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().remove("pref_widget_category_" + appWidgetId).commit();
    }

    @Keep
    static final class OSCalendar4x2Widget implements CustomAppWidget {


        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getWidgetLayout() {
            return 2131558621;
        }

        public OSCalendar4x2Widget() {
            super();
        }
        @Override // com.model.creative.launcher.CustomAppWidget
        public String getLabel() {

            // The label is looked up from the application context on every call rather than
            // cached.
            Context context = LauncherApplication.getContext();
            String label = context.getString(2131953012);
            return label;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getPreviewImage() {
            return 2131234684;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getIcon() {
            return 2131234684;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanX() {
            return 4;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public LauncherAppWidgetInfo getInfo() {
            // The spans set here must match getSpanX/getSpanY and getMinSpanX/getMinSpanY, because
            // the stored info and the interface getters describe the same 4x2 footprint.
            LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(OSCalendar4x2Widget.class);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = 4;
            info.minSpanY = 2;
            return info;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanX() {
            return 4;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getMinSpanY() {
            return 2;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public int getResizeMode() {
            // 0 equals AppWidgetProviderInfo.RESIZE_NONE, so the widget stays at its 4x2 minimum.
            return 0;
        }

        @Override  // com.model.creative.launcher.CustomAppWidget
        public View createView(Context context) {
            // The 4x2 variant is the only one here backed by PostingView.
            return new PostingView(context);
        }
    }

    /**
     * A 2x2 calendar that shares its layout and label with OSCalendarWidget and differs in its
     * preview image and view class.
     */
    @Keep
    public static final class OSCalendarOnlyWidget implements CustomAppWidget {
        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().
                    getString(2131953012);
        }

        @Override
        public int getPreviewImage() {
            return 2131234681;
        }

        @Override
        public int getIcon() {
            return 2131234681;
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
        public LauncherAppWidgetInfo getInfo() {
            // The spans written here copy the 2x2 values from the getters below, and the two must
            // change together.
            final LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(OSCalendarOnlyWidget.class);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = 2;
            info.minSpanY = 2;
            return info;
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
        public int getResizeMode() {
            // Not resizable: the value is the same 0 that the other calendar widgets return.
            return 0;
        }

        @Override
        public View createView(Context context) {
            // Returns a new CalendarWidget2 for each call, so the host owns each returned view.
            return new CalendarWidget2(context);
        }
    }

    /**
     * Same footprint, layout and label as OSCalendarOnlyWidget, but with its own preview and icon
     * drawable and a different view class.
     */
    @Keep
    public static final class OSCalendarWidget implements CustomAppWidget {

        @Override
        public int getWidgetLayout() {
            return 2131558621;
        }

        public OSCalendarWidget() {
            super();
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(2131953012);
        }

        @Override
        public int getPreviewImage() {
            return 2131234683;
        }

        @Override
        public int getIcon() {
            return 2131234683;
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
        public LauncherAppWidgetInfo getInfo() {
            // Passes its own class, so the stored ComponentName is distinct from the 2x2
            // OSCalendarOnlyWidget's even though the spans match.
            final LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(OSCalendarWidget.class);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = 2;
            info.minSpanY = 2;
            return info;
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
        public int getResizeMode() {
            return 0;
        }

        @Override
        public View createView(Context context) {
            // A new view is built on each call.
            // The events calendar (its view logs as "OSCalendarView").
            return new CalendarWidget3(context);
        }
    }
}
