package unnamed;

/** Told that a load failed (DispatchTask2 kind 16). */
public interface LoadErrorCallback {
    void onError(Exception e);
}
