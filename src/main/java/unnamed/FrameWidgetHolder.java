package unnamed;

/** A frame widget's view whose picture TaskRunnable5 kind 20 rebuilds from its frame. */
public final class FrameWidgetHolder {
    public final FrameWidgetView frameWidgetView;

    public FrameWidgetHolder(FrameWidgetView frameWidgetView) {
        this.frameWidgetView = frameWidgetView;
    }
}
