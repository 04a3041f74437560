package com.android.customization.picker.data.config;

/**
 * The kind of a home-screen widget in a theme's layout; its name is stored as a widget's category.
 */
public enum WidgetType {
    STANDARD,
    CLOCK,
    CALENDAR,
    WEATHER,
    GALLERY,
    BATTERY,
    FREE_STYLE,
    NEW_COMPOSE_INTERNAL,
    OTHER
}
