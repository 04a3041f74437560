/*
 * Takes picker sections one at a time, creates each one's view with the fragment's context and
 * places it. The wallpaper section's view goes into the content frame, which is then made visible.
 * Every other view is appended to the cards container. Each recognized section type is also stored
 * in the fragment's field for that type, so a later section of the same type overwrites an earlier
 * one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.color.ColorSection;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;

import java.util.function.Consumer;

/**
 * Builds the view of one picker section: the wallpaper preview goes into the header's content
 * frame, every other section into the list of cards; the fragment keeps the sections it applies.
 * The content frame is shown once the wallpaper preview is in it.
 */
public final class SectionInitializer implements Consumer<Object> {
    public final WallpaperPickerFragment fragment;
    public final View contentView;
    public final View root;
    public final ViewGroup cardsContainer;

    public SectionInitializer(WallpaperPickerFragment fragment, View contentView, View root, ViewGroup cardsContainer) {
        this.fragment = fragment;
        this.contentView = contentView;
        this.root = root;
        this.cardsContainer = cardsContainer;
    }

    @Override
    public void accept(Object object) {
        SectionController section = (SectionController) object;
        SectionView view = section.createView(this.fragment.getContext());
        // This branch returns early, so the wallpaper view never joins the cards container.
        if (section instanceof WallpaperSection) {
            this.fragment.wallpaperSection = (WallpaperSection) section;
            this.fragment.wallpaperSectionView = (WallpaperSectionView) view;
            ((ViewGroup) this.contentView).addView(view);
            this.contentView.setVisibility(View.VISIBLE);
            return;
        }
        // Only these types are recorded on the fragment; a section of any other type is still
        // added as a card, with no field set.
        if (section instanceof RecommendSection) {
            this.fragment.recommendSection = (RecommendSection) section;
            this.fragment.recommendSectionView = (WallpaperRecommendSectionView) view;
        } else if (section instanceof ColorSection) {
            this.fragment.colorSection = (ColorSection) section;
        } else if (section instanceof IconShapeSection) {
            this.fragment.iconStyleSection = (IconShapeSection) section;
        } else if (section instanceof ShapeSection) {
            this.fragment.shapeSection = (ShapeSection) section;
        } else if (section instanceof IconSection) {
            this.fragment.iconSection = (IconSection) section;
        } else if (section instanceof IconPackSection) {
            this.fragment.iconPackSection = (IconPackSection) section;
        } else if (section instanceof LauncherSection) {
            this.fragment.launcherSection = (LauncherSection) section;
        }
        // Views are appended, so the cards appear on screen in the order the sections are passed
        // in.
        this.cardsContainer.addView(view);
    }
}
