package unnamed;

/** Handles a result handed to it on its thread (DispatchTask2 kind 14). */
public interface ResultHandler2 {
    void handleResult(HandledResult result);
}
