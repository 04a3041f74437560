package unnamed;

/**
 * The widget preview's state of the widget's layer config: missing (loading it), ready, or failed
 * with a message (WidgetPreviewActivity, ObserverDispatcher kind 3).
 */
public abstract class LayerState {
}
