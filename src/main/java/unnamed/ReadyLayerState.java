package unnamed;

/** The layer config is there: the widget can be applied. */
public final class ReadyLayerState extends LayerState {
    public static final ReadyLayerState INSTANCE = new ReadyLayerState();
}
