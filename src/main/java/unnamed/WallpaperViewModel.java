package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;

/**
 * The picker's wallpaper state, shared by its sections: the wallpaper chosen among the
 * recommendations (null for the one set now) and the colours of the wallpaper shown.
 */
public final class WallpaperViewModel extends ViewModel implements SectionHost {
    public final MutableLiveData<WallpaperInfo> selected = new MutableLiveData<>();
    public final MutableLiveData<WallpaperColorWrap> colors = new MutableLiveData<>();

    /** The colours of the wallpaper shown, as the label preview reads them. */
    public LabelPreviewController.Current wallpaperColors() {
        return this.colors::getValue;
    }
}
