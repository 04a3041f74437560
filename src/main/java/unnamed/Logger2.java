package unnamed;

import android.content.Context;

public final class Logger2 {
    public static Context appContext;

    /**
     * Keeps the application context for logging; called once at process start.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The name a shape is stored under in "theme_icon_shape". */
    public static String toShapeString(com.android.customization.model.shape.IconShapeOption option) {
        return option.shapeString;
    }
}
