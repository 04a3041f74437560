package unnamed;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The sheet with more recommended wallpapers, opened from the picker's recommend section
 * (ViewClickListener action 7); sectionView is the section it was opened from.
 */
public class WallpaperRecommendBottomSheetFragment extends BottomSheetDialogFragment {
    public WallpaperRecommendSectionView sectionView;
}
