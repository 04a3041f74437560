package unnamed;

/** Told when an apply succeeded. */
public interface SuccessCallback {
    void onSuccess();
}
