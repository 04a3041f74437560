package unnamed;

/**
 * A part the customization picker keeps once made, by kind: 5, 26 and 27 the icon stroke, icon
 * back and icon shape apply callbacks, 7 the section factory and 8 the default-wallpaper check
 * (AppComponents).
 */
public final class ComponentFactory {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }
}
