package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's width in pixels and its density, as the store lays out its grids. */
public final class ScreenHelper {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private ScreenHelper() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        density = metrics.density;
    }
}
