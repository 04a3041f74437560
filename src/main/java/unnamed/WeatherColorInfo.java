package unnamed;

import android.app.WallpaperColors;

/**
 * The colours of a backdrop (the home screen's wallpaper) that text and icons drawn on it follow:
 * its main colour and the hints the system gives for it (WallpaperColors.HINT_SUPPORTS_DARK_TEXT
 * when dark text reads well on it, HINT_SUPPORTS_DARK_THEME when it is dark).
 */
public final class WeatherColorInfo {
    public final int mainColor;
    public final int colorHints;

    public WeatherColorInfo(int mainColor, int colorHints) {
        this.mainColor = mainColor;
        this.colorHints = colorHints;
    }

    public static WeatherColorInfo fromWallpaperColors(WallpaperColors colors) {
        return new WeatherColorInfo(colors.getPrimaryColor().toArgb(), colors.getColorHints());
    }
}
