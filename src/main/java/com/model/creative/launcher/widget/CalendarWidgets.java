package com.model.creative.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.model.creative.launcher.LauncherAppWidgetInfo;

import unnamed.IconLogger;
import unnamed.TaggedHolder;

/**
 * Holds the shared factory and per-id preference helpers for the built-in widgets.
 */
public abstract class CalendarWidgets {

    // -2 marks a widget created by the launcher itself rather than by an app widget host.
    public static LauncherAppWidgetInfo createBatteryWidgetInfo(Class<?> clazz) {
        final ComponentName name = new ComponentName("com.model.creative.launcher",
                clazz.getName());
        return new LauncherAppWidgetInfo(-2, name);
    }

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


    public static void setWidgetType(Context context,int appWidgetId,String type) {
        // Mode 0 is private. Each key has the widget id appended, e.g. id 7 gives
        // "pref_widget_type7".
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_cfg_pref_name", 0).edit();
        IconLogger.INSTANCE.log("测试");
        // The record goes to the log, not through TaggedHolder.update (that class lacks its callback
        // interfaces, so none of its methods can run yet).
        IconLogger.record();
        // commit() writes synchronously, so call this off the main thread where possible.
        editor.putString("pref_widget_type" + appWidgetId,type).commit();
    }

    public static void setWidgetCategory(Context context,int appWidgetId,String category){
        SharedPreferences.Editor editor = context.getSharedPreferences("widget_cfg_pref_name", 0).edit();
        IconLogger.INSTANCE.log("测试");
        // The record goes to the log, not through TaggedHolder.update (that class lacks its callback
        // interfaces, so none of its methods can run yet).
        IconLogger.record();
        // The category key has an underscore before the id, unlike the type key; e.g.
        // "pref_widget_category_7".
        editor.putString("pref_widget_category_"+appWidgetId,category).commit();
    }

    public static String getWidgetType(Context context, int appWidgetId) {
        // Returns an empty string when no type was ever stored for this id.
        String val = context.getSharedPreferences("widget_cfg_pref_name", 0).getString("pref_widget_type" + appWidgetId,"");
        IconLogger.INSTANCE.log("测试");
        // The record goes to the log, not through TaggedHolder.update (that class lacks its callback
        // interfaces, so none of its methods can run yet).
        IconLogger.record();
        return val;
    }

    public static void removeWidgetType(Context context,int appWidgetId) {
        // Only removes the type key; the category key is removed separately.
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().remove("pref_widget_type" + appWidgetId).commit();
    }

    public static void removeWidgetCategory(Context context,int appWidgetId) {
        context.getSharedPreferences("widget_cfg_pref_name", 0).edit().remove("pref_widget_category_" + appWidgetId).commit();
    }
}
