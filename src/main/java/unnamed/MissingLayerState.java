package unnamed;

/** The layer config isn't there yet and is being loaded: the preview shows its progress. */
public final class MissingLayerState extends LayerState {
    public static final MissingLayerState INSTANCE = new MissingLayerState();
}
