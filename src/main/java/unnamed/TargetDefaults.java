package unnamed;

/** The target a PreviewTaskHandler of a list kind holds before it has one. */
public final class TargetDefaults {
    public static final Object NONE = new Object();

    private TargetDefaults() {
    }
}
