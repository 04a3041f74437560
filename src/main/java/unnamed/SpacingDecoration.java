package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;

/** Item spacing by kind. Kind 3: the parallax strip's items, its item spacing apart. */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;
    public final Object target;

    public SpacingDecoration(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast ignores kind, so the target must be a ParallaxWallpaperDisplayWidgetView
        // whatever kind is given; itemSpacing is read on every call.
        int spacing = ((ParallaxWallpaperDisplayWidgetView) this.target).itemSpacing;
        // Only items after the first get a left gap, e.g. with spacing 12 position 0 gets 0 and
        // position 1 gets 12; an unplaced view (-1) also gets 0.
        outRect.left = parent.getChildAdapterPosition(view) > 0 ? spacing : 0;
    }
}
