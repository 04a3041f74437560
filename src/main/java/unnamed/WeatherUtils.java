package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Keeps a small blurred copy of the current wallpaper for the panels that draw on a blurred
 * background; refresh rebuilds it after the wallpaper changes.
 */
public class WeatherUtils {
    /** Scale of the blurred copy against the wallpaper: small copies blur cheaply. */
    private static final int SCALE = 8;

    public final WallpaperManager wallpaperManager;
    /** The wallpaper drawable the current copy was made from. */
    public Drawable drawables;
    private Bitmap mCurrent;
    /** The blurred backgrounds drawn from this copy; they are redrawn when it is made anew. */
    public final java.util.ArrayList<BlurDrawable> listeners = new java.util.ArrayList<>();

    public WeatherUtils(Context context) {
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }

    private static WeatherUtils sInstance;
    private static Context sContext;

    /** The application's copy (made anew when the application changes). */
    public static synchronized WeatherUtils getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sContext != app) {
            sInstance = new WeatherUtils(app);
            sContext = app;
        }
        return sInstance;
    }

    /** Makes the blurred copy from a wallpaper just set, without reading it back. */
    public void setBitmap(Bitmap wallpaper) {
        int w = Math.max(1, wallpaper.getWidth() / SCALE);
        int h = Math.max(1, wallpaper.getHeight() / SCALE);
        this.mCurrent = Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(wallpaper, w, h, true), w * 2, h * 2, true);
        for (BlurDrawable listener : listeners) {
            listener.invalidateSelf();
        }
    }

    /** The blurred wallpaper, or null when there is no wallpaper to read. */
    public Bitmap getCurrent() {
        return this.mCurrent;
    }

    /** The blurred wallpaper of the home screen the context belongs to, or null. */
    public static Bitmap getCurrent(Context context) {
        if (context instanceof com.model.creative.launcher.Launcher) {
            WeatherUtils provider = ((com.model.creative.launcher.Launcher) context).mBlurWallpaperProvider;
            return provider == null ? null : provider.getCurrent();
        }
        return null;
    }

    /** Whether the sidebar's texts take their content colour: only over a blurred wallpaper. */
    public static boolean useContentColor(Context context) {
        return getCurrent(context) != null;
    }

    public void refresh() {
        Drawable wallpaper;
        try {
            wallpaper = this.wallpaperManager.getDrawable();
        } catch (RuntimeException e) {
            wallpaper = null;
        }
        this.drawables = wallpaper;
        if (wallpaper == null) {
            this.mCurrent = null;
            return;
        }
        int w = Math.max(1, wallpaper.getIntrinsicWidth() / SCALE);
        int h = Math.max(1, wallpaper.getIntrinsicHeight() / SCALE);
        Bitmap small = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(small);
        wallpaper.setBounds(0, 0, w, h);
        wallpaper.draw(canvas);
        // Scaling down then up averages neighbouring pixels: a cheap box blur.
        this.mCurrent = Bitmap.createScaledBitmap(small, w * 2, h * 2, true);
        for (BlurDrawable listener : listeners) {
            listener.invalidateSelf();
        }
    }
}
