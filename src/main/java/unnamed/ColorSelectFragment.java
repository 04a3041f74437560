package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * The colour picker sheet (tag "ColorSelectFragment"). The opener sets the mode, the starting
 * colour and the callback before it is shown.
 */
public class ColorSelectFragment extends BottomSheetDialogFragment {
    /** 0 when opened from a colour edit sheet, 1 from a colour picker fragment. */
    public int mode;
    public ColorInfo colorInfo;
    public ColorPickCallback callback;
}
