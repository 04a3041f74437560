package com.android.customization.picker.data.config;

/**
 * The kind of a home-screen widget in a theme's layout; its name is stored as a widget's category.
 * Each kind has the size in cells a widget of it takes when none is given.
 */
public enum WidgetType {
    STANDARD(2, 2),
    CLOCK(4, 2),
    CALENDAR(2, 2),
    WEATHER(4, 2),
    GALLERY(2, 2),
    BATTERY(2, 2),
    MEDIA(4, 2),
    FREE_STYLE(2, 2),
    NEW_COMPOSE_INTERNAL(4, 2),
    COMPOSE_INTERNAL(4, 2),
    OS_WEATHER_INTERNAL(4, 2),
    OTHER(2, 2);

    private final int defaultSpanX;
    private final int defaultSpanY;

    WidgetType(int defaultSpanX, int defaultSpanY) {
        this.defaultSpanX = defaultSpanX;
        this.defaultSpanY = defaultSpanY;
    }

    public int getDefaultSpanX() {
        return defaultSpanX;
    }

    public int getDefaultSpanY() {
        return defaultSpanY;
    }
}
