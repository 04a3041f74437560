/*
 * Sets each row's bottom offset from its adapter position and the screen density, leaving the last
 * row flush.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps a gap (in dp) below each row of a list but the last. */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int gapDp;

    public ListItemDecoration(int gapDp) {
        this.gapDp = gapDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get the gap; position 4 gets none, and so does every row
        // when no adapter is set.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            // 8 dp at density 2.75 rounds to 22 px.
            outRect.bottom = Math.round(gapDp * view.getResources().getDisplayMetrics().density);
        }
    }
}
