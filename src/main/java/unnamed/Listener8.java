package unnamed;

/** Asked to refresh soon; calls close together make one refresh. */
public interface Listener8 {
    void scheduleRefresh();
}
