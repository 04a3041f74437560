package unnamed;

/** Told the new value when the user moves a control center bar. */
public interface ProgressCallback {
    void onProgressChanged(int progress);
}
