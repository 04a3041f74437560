package unnamed;

/** The process-wide colour set that screens read as they start. */
public final class ThemeConstants {
    public static final ColorPalette palette = new ColorPalette();

    private ThemeConstants() {
    }
}
