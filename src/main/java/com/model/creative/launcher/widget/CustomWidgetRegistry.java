package com.model.creative.launcher.widget;

import android.content.ComponentName;

import com.model.creative.launcher.CustomAppWidget;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Finds the launcher's own widget (a CustomAppWidget) by its class name, which is also the class
 * part of the provider a desktop item stores. Each widget is made once, on first use.
 */
public final class CustomWidgetRegistry {
    private static final String PACKAGE = "com.model.creative.launcher";
    private static final String WIDGET_PACKAGE = "com.model.creative.launcher.widget.";
    private static final CustomWidgetRegistry INSTANCE = new CustomWidgetRegistry();

    private final HashMap<String, CustomAppWidget> mWidgets = new HashMap<>();

    private CustomWidgetRegistry() {
    }

    public static CustomWidgetRegistry getInstance() {
        return INSTANCE;
    }

    /** The widget of this class (a CustomAppWidget class), else null. */
    public synchronized CustomAppWidget findByClassName(String className) {
        if (className == null || className.length() == 0) {
            return null;
        }
        if (mWidgets.containsKey(className)) {
            return mWidgets.get(className);
        }
        CustomAppWidget widget = null;
        try {
            Class<?> clazz = Class.forName(className);
            if (CustomAppWidget.class.isAssignableFrom(clazz)) {
                widget = instanceOf(clazz);
            }
        } catch (LinkageError | ReflectiveOperationException e) {
            widget = null;
        }
        mWidgets.put(className, widget);
        return widget;
    }

    /** The widget a store widget name stands for: a class of the launcher's widget package by name. */
    public CustomAppWidget findByWidgetName(String widgetName) {
        if (widgetName == null || widgetName.length() == 0 || widgetName.indexOf('.') >= 0) {
            return null;
        }
        return findByClassName(WIDGET_PACKAGE + widgetName);
    }

    /** The widget a desktop item's provider names; only this app's providers are its widgets. */
    public CustomAppWidget findByProvider(ComponentName provider) {
        if (provider == null || !PACKAGE.equals(provider.getPackageName())) {
            return null;
        }
        return findByClassName(provider.getClassName());
    }

    /** The class's shared INSTANCE when it has one, else a new one. */
    private static CustomAppWidget instanceOf(Class<?> clazz) throws ReflectiveOperationException {
        try {
            Field field = clazz.getDeclaredField("INSTANCE");
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return (CustomAppWidget) field.get(null);
            }
        } catch (NoSuchFieldException e) {
            // made below
        }
        Constructor<?> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        return (CustomAppWidget) constructor.newInstance();
    }
}
