package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The sheet that lists icon packs to choose from (tag "IconPackSelectFragment"). */
public class IconPackSelectFragment extends BottomSheetDialogFragment {
    /** Told about the choice; set by the opener before the sheet is shown. */
    public IndexedCallback callback;
}
