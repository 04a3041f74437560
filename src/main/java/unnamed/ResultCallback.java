package unnamed;

import androidx.work.impl.model.WorkGenerationalId;

/**
 * Receives an outcome: a work item's id (WorkManager's WorkGenerationalId) together with a
 * boolean outcome, or the end of a crop (CropCallback). Each role of the classes that take it answers the outcome it needs.
 */
public interface ResultCallback {
   default void onResult(WorkGenerationalId state, boolean result) {
   }

   /** A crop has ended, cut or not. */
   default void onCropFinished(boolean cropSucceeded) {
   }
}
