package unnamed;

/** A fragment told of a back press before its activity handles it. */
public interface BackPressHandler {
    void handleBackPress();
}
