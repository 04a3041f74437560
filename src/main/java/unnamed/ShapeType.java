package unnamed;

/**
 * The icon shape a theme preview draws its icons in, by the key of the shape list ("circle",
 * "squircle", "shape5", ...); NONE leaves the icons as they are.
 */
public final class ShapeType {
    public static final ShapeType NONE = new ShapeType("");

    public final String key;

    public ShapeType(String key) {
        this.key = key;
    }

    /** The shape of the key, NONE for an empty one. */
    public static ShapeType of(String key) {
        return key == null || key.isEmpty() ? NONE : new ShapeType(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeType && ((ShapeType) other).key.equals(this.key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
