/*
 * Decides how many grid columns each adapter position spans, for one of three hosts chosen by
 * kind. For the theme search list and the wallpaper feed, only the position one past the last item
 * spans 2 columns and every other position spans 1. For the widget list, the item's display span X
 * is used, clamped to 1 through 6. That value is read from the view model's current state, and any
 * missing step or non-loaded state falls back to 1.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object source;
    
    /**
     * kind decides how source is cast: 0 means ThemeSearchMainActivity, 1 means WallpaperFeedView,
     * anything else WidgetFragment.
     */
    public GridSpanSizeLookup(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final int getSpanSize(int i) {
        WidgetListViewModel viewModel;
        LiveData spanLiveData;
        WidgetListState value;
        WidgetListLoaded loaded;
        List list;
        int i2 = 1;
        switch (this.kind) {
            case 0:
                // Example with 10 themes: position 10, the trailing row, gets 2 and positions 0 to
                // 9 get 1.
                return i == ((ThemeSearchMainActivity) this.source).themeList.size() ? 2 : 1;
            case 1:
                WallpaperFeedView feedView = (WallpaperFeedView) this.source;
                // Same trailing-row rule, checked against the wallpaper list size.
                if (i == feedView.getWallpaperDataBeans().size()) {
                    return 2;
                }
                return 1;
            default:
                // Each step from view model to loaded items tolerates null, falling back to an
                // empty list and so to span 1.
                WidgetFragment page = (WidgetFragment) this.source;
                viewModel = page.viewModel;
                if (viewModel != null) {
                    spanLiveData = viewModel.state;
                } else {
                    spanLiveData = null;
                }
                if (spanLiveData != null) {
                    value = (WidgetListState) spanLiveData.getValue();
                } else {
                    value = null;
                }
                if (value instanceof WidgetListLoaded) {
                    loaded = (WidgetListLoaded) value;
                } else {
                    loaded = null;
                }
                if (loaded == null || (list = loaded.items) == null) {
                    list = CollectionsKt.emptyList();
                }
                // Out-of-range positions keep the default span of 1.
                if (i >= 0 && i < list.size()) {
                    Object item = list.get(i);
                    WidgetListItem widgetItem = (WidgetListItem) item;
                    if (widgetItem instanceof WidgetListItem) {
                        // Example: an item with display span X 8 gets 6, and one with 0 gets 1.
                        i2 = MathUtils.clamp(widgetItem.info.getDisplaySpanX(), 1, 6);
                    } else {
                        // Reached only for a null list entry, which fails the instanceof check.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return i2;
        }
    }
}
