/*
 * Picker section for icon backs. Its state lives in public mutable fields that callers set after
 * construction, and createView shows only options under icon_back_section_title.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.customization.picker.OptionsSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/** The picker's icon back section: the backs offered (options), in columns, and those chosen (model). */
public final class IconSection implements SectionController {
    /**
     * Null by default; it must be assigned before createView, which passes it on as is.
     */
    public ArrayList options;
    public ArrayList model;
    /**
     * columns and model are kept for callers; createView reads neither.
     */
    public int columns;
    public IconBackHolder holder;
    public FragmentActivity activity;
    public Context appContext;
    public WallpaperViewModel wallpaperViewModel;
    public IconViewModel iconViewModel;
    public LifecycleOwner lifecycleOwner;
    public IconSectionListener listener;

    @Override
    public SectionView createView(Context context) {
        return OptionsSectionView.create(context, R.string.icon_back_section_title, this.options);
    }
}
