package unnamed;

/** Loading the widget's layers failed; the message is shown to the user. */
public final class FailedLayerState extends LayerState {
    public final String message;

    public FailedLayerState(String message) {
        this.message = message;
    }
}
