package unnamed;

/**
 * Waits for a theme provider's preview (BackgroundTask kind 11 asks for it, ActionRunnable kind 7
 * hands the answer on); delegate is the preview surface's helper (SavedStateHelper).
 */
public final class PreviewCallback {
    public final Object delegate;

    public PreviewCallback(Object delegate) {
        this.delegate = delegate;
    }
}
