package unnamed;

/** The widget's layers are not on the device yet and are being loaded. */
public final class MissingLayerState extends LayerState {
    public static final MissingLayerState INSTANCE = new MissingLayerState();
}
