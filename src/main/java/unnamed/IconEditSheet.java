package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The icon edit sheet of the customization picker (tag "IconEditBottomSheet"). */
public class IconEditSheet extends BottomSheetDialogFragment {
    /** What the sheet edits; 0 while it is being shown. */
    public int mode;
    public IconEditListener callback;
}
