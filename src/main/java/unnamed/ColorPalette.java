package unnamed;

/** The app's shared colour set, one for the process (ThemeConstants.palette); the picker reads it as it starts. */
public final class ColorPalette {
}
