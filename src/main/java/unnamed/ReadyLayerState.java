package unnamed;

/** The widget can be added: a built-in widget, or its layers are on the device. */
public final class ReadyLayerState extends LayerState {
    public static final ReadyLayerState INSTANCE = new ReadyLayerState();
}
