package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Colours from the theme of a context. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The colour the context's theme gives the attribute; a theme without it gives the theme's
     * colorPrimary.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)
                && !context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            return 0;
        }
        if (value.resourceId != 0 && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
