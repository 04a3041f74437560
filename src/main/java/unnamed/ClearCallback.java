package unnamed;

/** Told when a held value is cleared. */
public interface ClearCallback {
    void onCleared();
}
