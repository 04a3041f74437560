package unnamed;

/**
 * The colours a compose widget of the widget SDK is drawn in, by role; a role the theme does not
 * set is null, and the widget keeps its own colour for it.
 */
public final class ColorGroup {
    public final Integer surface;
    public final Integer onSurface;
    public final Integer primary;
    public final Integer onPrimary;
    public final Integer secondary;
    public final Integer secondary1;

    public ColorGroup(Integer surface, Integer onSurface, Integer primary, Integer onPrimary,
            Integer secondary, Integer secondary1) {
        this.surface = surface;
        this.onSurface = onSurface;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.secondary1 = secondary1;
    }
}
