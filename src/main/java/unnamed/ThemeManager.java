package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import com.model.creative.launcher.LauncherApplication;

/** The wallpaper colours that the widgets' texts follow (the weather clock's dark or light text). */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /**
     * The colours of the wallpaper on the given screens (WallpaperManager.FLAG_SYSTEM or
     * FLAG_LOCK) of the current application, or null when the system gives none.
     */
    public WeatherColorInfo resolveColorInfo(int which) {
        WallpaperColors colors = WallpaperManager.getInstance(LauncherApplication.getContext()).getWallpaperColors(which);
        return colors == null ? null : WeatherColorInfo.fromWallpaperColors(colors);
    }

    /** Whether dark text reads well on the colours. */
    public boolean prefersDarkText(WeatherColorInfo info) {
        return (info.colorHints & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }
}
