package unnamed;

import com.android.customization.picker.data.config.WidgetType;

import java.util.Locale;

/** Tells a widget's kind from a category name or from a widget's name. */
public final class WidgetTypeResolver {
    private WidgetTypeResolver() {
    }

    /** The kind named by the category (a WidgetType name, any case), else guessed from it. */
    public static WidgetType fromCategory(String category) {
        try {
            return WidgetType.valueOf(category.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fromName(category);
        }
    }

    /** The kind a name speaks of (clock, calendar, weather, photo, battery, music, free style); else OTHER. */
    public static WidgetType fromName(String name) {
        if (name == null || name.length() == 0) {
            return WidgetType.OTHER;
        }
        String n = name.toLowerCase(Locale.ROOT);
        if (n.contains("clock")) return WidgetType.CLOCK;
        if (n.contains("calendar")) return WidgetType.CALENDAR;
        if (n.contains("weather")) return WidgetType.WEATHER;
        if (n.contains("gallery") || n.contains("photo")) return WidgetType.GALLERY;
        if (n.contains("battery")) return WidgetType.BATTERY;
        if (n.contains("music") || n.contains("media")) return WidgetType.MEDIA;
        if (n.contains("free_style") || n.contains("freestyle")) return WidgetType.FREE_STYLE;
        return WidgetType.OTHER;
    }
}
