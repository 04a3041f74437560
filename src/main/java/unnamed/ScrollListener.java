package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

/**
 * A snapping list's scroll listener; kind tells the lists apart. Kind 0: once the parallax strip
 * settles, the dot of the wallpaper snapped to is lit. Kind 1: when the sidebar's stack of cards
 * (SidebarWidget) comes to rest, the dot of the card snapped into view is lit and the others dimmed.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final SnapHelper snapHelper;
    public final int kind;

    public ScrollListener(Object target, SnapHelper snapHelper, int kind) {
        this.target = target;
        this.snapHelper = snapHelper;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 0: {
                if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
                    return;
                }
                View snapped = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = snapped == null ? 0 : recyclerView.getChildAdapterPosition(snapped);
                ParallaxWallpaperDisplayWidgetView view = (ParallaxWallpaperDisplayWidgetView) this.target;
                for (int i = 0; i < view.indicatorContainer.getChildCount(); i++) {
                    ImageView dot = (ImageView) view.indicatorContainer.getChildAt(i);
                    if (i == position) {
                        dot.setColorFilter(-12503585);
                    } else {
                        dot.clearColorFilter();
                    }
                }
                return;
            }
            case 1: {
                View snapped = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (newState != RecyclerView.SCROLL_STATE_IDLE || snapped == null) {
                    return;
                }
                int position = recyclerView.getChildAdapterPosition(snapped);
                SidebarWidget widget = (SidebarWidget) this.target;
                for (int i = 0; i < widget.sidebarContainer.getChildCount(); i++) {
                    widget.sidebarContainer.getChildAt(i).setAlpha(i == position ? 1.0F : 0.4F);
                }
                return;
            }
            default:
                return;
        }
    }
}
