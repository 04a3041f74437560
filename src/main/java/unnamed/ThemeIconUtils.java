package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.Utilities;

/** A theme's icon drawn as the launcher's icon bitmap (ThemePreviewSuspendLambda kind 1). */
public final class ThemeIconUtils {
    private ThemeIconUtils() {
    }

    public static Bitmap toIcon(Drawable icon, Context context) {
        return Utilities.createIconBitmap(icon, context);
    }
}
