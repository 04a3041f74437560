/*
 * Picker section for icon decorations. createView builds an OptionsSectionView titled
 * icon_decoration_section_title over an empty list, so the activity, holder, page provider and
 * view model it keeps play no part in the view.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.android.customization.picker.OptionsSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

/** The picker's icon decoration section, over the kept decoration pages (PageProvider). */
public final class IconPageSection implements SectionController {
    public final FragmentActivity activity;
    public final IconBackHolder holder;
    public final PageProvider pageProvider;
    public final WallpaperViewModel wallpaperViewModel;

    public IconPageSection(FragmentActivity activity, IconBackHolder holder, PageProvider pageProvider, WallpaperViewModel wallpaperViewModel) {
        this.activity = activity;
        this.holder = holder;
        this.pageProvider = pageProvider;
        this.wallpaperViewModel = wallpaperViewModel;
    }

    @Override
    public SectionView createView(Context context) {
        // A new empty list is made on each call, so every view starts with no options and shares
        // no list with earlier views.
        return OptionsSectionView.create(context, R.string.icon_decoration_section_title, new java.util.ArrayList<>());
    }
}
