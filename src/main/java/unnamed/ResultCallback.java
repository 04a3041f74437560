package unnamed;

/**
 * Receives an outcome: a layout state together with a boolean outcome, or the end of a crop
 * (CropCallback). Each role of the classes that take it answers the outcome it needs.
 */
public interface ResultCallback {
   default void onResult(LayoutState state, boolean result) {
   }

   /** A crop has ended, cut or not. */
   default void onCropFinished(boolean cropSucceeded) {
   }
}
