package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * The bottom sheet that edits one colour of an icon-studio layer (shown with the tag
 * "ColorEditBottomSheetFragment"); its colour button opens a ColorSelectFragment for the same
 * colour (ViewClickListener action 5).
 */
public class ColorEditBottomSheetFragment extends BottomSheetDialogFragment {
    /** The colour being edited, set before the sheet is shown. */
    public ColorInfo colorInfo;

    public final ColorInfo getColorInfo() {
        return this.colorInfo;
    }
}
