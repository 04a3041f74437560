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

    /** The key a shape stands under in the icon shape list ("circle", "shape5", ...). */
    public static String describe(ShapeType shape) {
        return shape.key;
    }

    /** The text of a raw resource (a shader's source). */
    public static String readRawResource(Context context, int id) {
        try (java.io.InputStream in = context.getResources().openRawResource(id)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The MIUI version code ("ro.miui.ui.version.code"), 0 on any other system. */
    public static int getVersion() {
        try {
            Object code = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.miui.ui.version.code");
            return Integer.parseInt(String.valueOf(code));
        } catch (Exception e) {
            return 0;
        }
    }
}
