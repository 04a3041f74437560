package unnamed;

/**
 * Receives a layout state together with a boolean outcome.
 */
public interface ResultCallback {
   void onResult(LayoutState state, boolean result);
}
