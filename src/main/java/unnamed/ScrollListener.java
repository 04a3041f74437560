package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

/** The parallax strip's scrolling: once it settles, the dot of the wallpaper snapped to is lit. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    private final ParallaxWallpaperDisplayWidgetView view;
    private final SnapHelper snapHelper;
    public final int kind;

    public ScrollListener(ParallaxWallpaperDisplayWidgetView view, SnapHelper snapHelper, int kind) {
        this.view = view;
        this.snapHelper = snapHelper;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapped = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        int position = snapped == null ? 0 : recyclerView.getChildAdapterPosition(snapped);
        for (int i = 0; i < this.view.indicatorContainer.getChildCount(); i++) {
            ImageView dot = (ImageView) this.view.indicatorContainer.getChildAt(i);
            if (i == position) {
                dot.setColorFilter(-12503585);
            } else {
                dot.clearColorFilter();
            }
        }
    }
}
