package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.Utilities;

import java.util.ArrayList;

/**
 * The icon composer of an icon theme that draws its icons (the colour-adapter theme): each app's
 * icon in the theme's shape, colours and decorations (IconCache.drawColorIcon).
 */
public final class IconPackComposeUtils {
    /** The class's stability marker for the Compose compiler (as $stable elsewhere); nothing reads its value. */
    public static final int stability = 0;
    private final IconCache cache;

    public IconPackComposeUtils(IconCache cache) {
        this.cache = cache;
    }

    /** The app's icon as the theme composes it; the theme's own colours and decorations decide. */
    public Bitmap composeIcon(Context context, Drawable icon, ComponentName component, IconSizeSpec size,
            boolean mono, int color, ArrayList primaryColors, ArrayList secondaryColors) {
        return this.cache.drawColorIcon(Utilities.createIconBitmap(icon, context), component);
    }
}
