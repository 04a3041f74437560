package unnamed;

import com.android.customization.model.color.ColorCustomOption;

import java.util.List;

import kotlin.Pair;

/** Reads the widget colours of the colour-adapter icon theme (IconCache.getWidgetAdapterColors). */
public final class WidgetColorUtils {
    private WidgetColorUtils() {
    }

    /**
     * The first colour kept for the role ("surface", "primary", ...) in the theme's colour list,
     * or defaultValue when the list has no colour for it.
     */
    public static int getColorByRole(Pair<?, ? extends List<ColorCustomOption.ColorCustomInfo>> colorPair,
            String colorRole, int defaultValue) {
        for (ColorCustomOption.ColorCustomInfo info : colorPair.getSecond()) {
            if (colorRole.equals(info.getType()) && !info.getColors().isEmpty()) {
                return info.getColors().get(0);
            }
        }
        return defaultValue;
    }
}
