package unnamed;

/**
 * The outcome of an apply (a colour, an icon pack, a crop): success, or the error. Each role of
 * the classes that take it answers the outcome it needs.
 */
public interface ErrorCallback {
    default void onSuccess() {
    }

    default void onError(Throwable error) {
    }
}
