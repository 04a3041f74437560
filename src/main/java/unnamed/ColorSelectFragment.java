package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * The colour picker sheet (tag "ColorSelectFragment"). The opener sets the mode, the starting
 * colour and the callback before it is shown.
 */
public class ColorSelectFragment extends BottomSheetDialogFragment {
    /** Which of the edit sheet's colour buttons opened the picker (0 or 1). */
    public int mode;
    public ColorInfo colorInfo;
    public ColorPickCallback callback;
}
