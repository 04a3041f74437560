package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.CustomRecyclerView;
import com.welrovan.theme.store.view.WallpaperDetailHeadBehavior;

/**
 * The scroll listener the wallpaper detail's app bar behaviour puts on a list: it keeps the list's
 * own listener (previousListener), which the behaviour puts back when it moves to another list,
 * and passes every scroll on to it.
 */
public final class ScrollListenerWrapper extends RecyclerView.OnScrollListener {
    public final WallpaperDetailHeadBehavior behavior;
    public final RecyclerView recyclerView;
    public final RecyclerView.OnScrollListener previousListener;

    public ScrollListenerWrapper(WallpaperDetailHeadBehavior behavior, RecyclerView recyclerView) {
        this.behavior = behavior;
        this.recyclerView = recyclerView;
        this.previousListener = recyclerView instanceof CustomRecyclerView
                ? ((CustomRecyclerView) recyclerView).getScrollListener() : null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.previousListener != null) {
            this.previousListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.previousListener != null) {
            this.previousListener.onScrolled(recyclerView, dx, dy);
        }
    }
}
