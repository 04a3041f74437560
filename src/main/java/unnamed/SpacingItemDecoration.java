package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps space around each item of a list: spacing between items, edge on the list's outer sides. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edge;

    /** No space: items that lie edge to edge, such as the sidebar's stack of cards. */
    public SpacingItemDecoration() {
        this(0, 0);
    }

    public SpacingItemDecoration(int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = spacing / 2;
        outRect.set(half + edge, half + edge, half + edge, half + edge);
    }
}
