package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the launcher's bottom sheets (the colour icon editor): a Material bottom-sheet dialog
 * fragment; subclasses pick the style and build the content.
 */
public class BaseBottomDialogFragment extends BottomSheetDialogFragment {
}
