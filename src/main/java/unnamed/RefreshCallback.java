package unnamed;

/** Told when a screen's downloaded content may be fetched again (SearchHelper.listenerRegistry). */
public interface RefreshCallback {
    void scheduleRefresh();
}
