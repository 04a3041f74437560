package unnamed;

import android.view.View;

/**
 * The picker's label preview: the label drawn over the wallpaper, the helper listening to it, and
 * the picker's view model whose wallpaper colours it is drawn against. ObserverDispatcher kind 2
 * puts the label back in its place when the predefined labels are switched.
 */
public final class LabelPreviewController {
    public final View labelView;
    public final WallpaperViewModel viewModel;
    public SavedStateHelper adapter;

    public LabelPreviewController(View labelView, WallpaperViewModel viewModel) {
        this.labelView = labelView;
        this.viewModel = viewModel;
    }

    /** A value read as it is now. */
    public interface Current {
        Object current();
    }
}
