package unnamed;

/**
 * Whether the widget store's preview has the widget's layers at hand (WidgetPreviewViewModel):
 * missing while they load, ready, or failed with a message.
 */
public abstract class LayerState {
}
