package unnamed;

/** A search session: once started, its navigator shows results mode and the session loads. */
public abstract class SearchSession {
    /** Switches the result pages between modes (1: results). */
    public interface Navigator {
        void setMode(int mode);
    }

    public boolean started;
    public Navigator navigator;

    /** Loads results; each flag asks for a refresh of the cached, the local or the remote part. */
    public abstract void load(boolean refreshCache, boolean refreshLocal, boolean refreshRemote);
}
