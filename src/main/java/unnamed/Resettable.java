package unnamed;

/** Told when a run of work (a welcome screen, a reset) has completed. */
public interface Resettable {
    void onComplete();
}
