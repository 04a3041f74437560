package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.customization.picker.OptionsSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/** The picker's launcher colour section, which takes the colour section's place where it is shown. */
public final class LauncherSection implements SectionController {
    public final FragmentActivity activity;
    public final WallpaperViewModel wallpaperViewModel;
    public final RecommendSection recommendSection;
    /** The packs applied with the launcher colours (IconPackLoader.loadPacks). */
    public final ArrayList packs = new ArrayList<>();

    public LauncherSection(FragmentActivity activity, WallpaperViewModel wallpaperViewModel, RecommendSection recommendSection) {
        this.activity = activity;
        this.wallpaperViewModel = wallpaperViewModel;
        this.recommendSection = recommendSection;
    }

    @Override
    public SectionView createView(Context context) {
        return OptionsSectionView.create(context, R.string.launcher_section_title, this.packs);
    }
}
