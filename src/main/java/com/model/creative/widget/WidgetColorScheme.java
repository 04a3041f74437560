package com.model.creative.widget;

import java.util.List;

/**
 * Color roles read from a widget's color pair.
 * A role that is unset holds null.
 */
public final class WidgetColorScheme {

    /** Color for the "surface" role. */
    public final Integer surface;

    /** Color for the "on_surface" role. */
    public final Integer onSurface;

    /** Color for the "secondary" role. */
    public final Integer secondary;

    /** Color for the "primary" role. */
    public final Integer primary;

    /** Color for the "on_primary" role. */
    public final Integer onPrimary;

    /** Color for the "secondary_1" role. */
    public final Integer secondary1;

    public WidgetColorScheme(Integer surface, Integer primary, Integer secondary,
                             Integer onSurface, Integer onPrimary, Integer secondary1) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.secondary = secondary;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary1 = secondary1;
    }

    /**
     * Reads the color roles of the widget; returns null when the widget has no colors
     * or none of the roles is set.
     */
    public static WidgetColorScheme fromWidget(final OSBasicWidget widget) {
        // The cast assumes colors is a List; any other type throws here, outside the try below.
        if (widget.mColorPair == null || widget.mColorPair.getSecond() == null || widget.mColorPair.getSecond().isEmpty()) {
            return null;
        }

        // Any exception while reading roles makes the whole scheme null rather than partly filled.
        try {
            final Integer surface = readColor(widget, "surface");
            final Integer primary = readColor(widget, "primary");
            final Integer secondary = readColor(widget, "secondary");
            final Integer onSurface = readColor(widget, "on_surface");
            final Integer onPrimary = readColor(widget, "on_primary");
            final Integer secondary1 = readColor(widget, "secondary_1");

            // Zero counts as unset, so a scheme is built only when at least one role has a nonzero
            // color.
            if (isMissing(surface) && isMissing(primary) && isMissing(secondary)
                    && isMissing(onSurface) && isMissing(onPrimary) && isMissing(secondary1)) {
                return null;
            }

            return new WidgetColorScheme(surface, primary, secondary, onSurface,
                    onPrimary, secondary1);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns true when the color value is missing.
     */
    public static boolean isMissing(final Integer value) {
        // Zero is treated like null, so fully transparent black can never be a stored color.
        return value == null || value == 0;
    }

    /**
     * Reads the widget's color for the given role; null when it is 0.
     */
    public static Integer readColor(final OSBasicWidget widget, final String roleName) {
        // Zero is passed as the default, which makes "role absent" and "color 0" look the same to
        // callers.
        final int value = widget.getColorByRole(roleName, 0);
        return value != 0 ? value : null;
    }

    /**
     * Returns the color for the given role, or the fallback when it is not set.
     */
    public final int getColor(final int fallback, final String roleName) {
        final Integer value;
        // Unknown role names fall through to null and so return the fallback.
        switch (roleName) {
            case "surface" -> value = surface;
            case "on_surface" -> value = onSurface;
            case "secondary" -> value = secondary;
            case "primary" -> value = primary;
            case "on_primary" -> value = onPrimary;
            case "secondary_1" -> value = secondary1;
            default -> value = null;
        }
        return value != null ? value : fallback;
    }

}
