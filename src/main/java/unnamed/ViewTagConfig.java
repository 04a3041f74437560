package unnamed;

/**
 * The view tag keys MultiTaskRunnable kind 2 uses: each view gets the time under timeTagKey and
 * loses its tag under clearTagKey; a key of -1 skips that step.
 */
public final class ViewTagConfig {
    public int timeTagKey = -1;
    public int clearTagKey = -1;
}
