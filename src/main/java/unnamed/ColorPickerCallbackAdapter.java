/*
 * Stores a picked color in the host fragment's ThemeSettings, clears its default-color flag, and
 * then calls host.launchSetup().
 */
package unnamed;

public final class ColorPickerCallbackAdapter implements ColorSelectedListener {
    public final ThemeShapeFragment host;

    public ColorPickerCallbackAdapter(ThemeShapeFragment themeShapeFragment) {
        this.host = themeShapeFragment;
    }

    @Override
    public final void onColorSelected(int color) {
        ThemeSettings settings = host.settings;
        // Throws NullPointerException if the host has no settings, before any field is written.
        settings.getClass();
        settings.selectedColor = color;
        settings.useDefaultColor = false;
        host.launchSetup();
    }
}
