/*
 * Picker section for icon packs. createView builds an OptionsSectionView titled with
 * icon_pack_section_title and backed by the options list.
 */
package unnamed;

import android.content.Context;

import com.android.customization.picker.OptionsSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/** The picker's icon pack section: the packs offered (IconPack2Option), the first of them applied. */
public final class IconPackSection implements SectionController {
    public static final Object TAG = "IconPackSection";
    /**
     * These three are held for callers; createView reads none of them.
     */
    public final IconBackHolder holder;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    /**
     * Starts empty and nothing in this class fills it, so createView shows only what callers have
     * added.
     */
    public final ArrayList options = new ArrayList<>();

    public IconPackSection(IconBackHolder holder, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        this.holder = holder;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
    }

    @Override
    public SectionView createView(Context context) {
        return OptionsSectionView.create(context, R.string.icon_pack_section_title, this.options);
    }
}
