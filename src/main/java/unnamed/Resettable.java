package unnamed;

/** Told when a piece of work has finished. */
public interface Resettable {
    void onComplete();
}
