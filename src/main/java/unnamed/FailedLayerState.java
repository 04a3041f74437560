package unnamed;

/** Loading the layer config failed; the message is shown. */
public final class FailedLayerState extends LayerState {
    public final String message;

    public FailedLayerState(String message) {
        this.message = message;
    }
}
