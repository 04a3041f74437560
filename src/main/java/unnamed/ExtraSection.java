/*
 * Builds the picker section that sits beside the colours. createView returns an OptionsSectionView
 * titled with the extra section string. The activity and both view models are only kept in public
 * fields, and createView reads none of them.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.customization.picker.OptionsSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/** The picker's extra section beside the colours, where the widget gallery is shown instead of the icon sections. */
public final class ExtraSection implements SectionController {
    public final FragmentActivity activity;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;

    public ExtraSection(FragmentActivity activity, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        this.activity = activity;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
    }

    @Override
    public SectionView createView(Context context) {
        // A new, empty list is passed, so no options are handed to the section here.
        return OptionsSectionView.create(context, R.string.extra_section_title, new ArrayList<>());
    }
}
