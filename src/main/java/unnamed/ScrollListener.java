package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A snapping list's scroll listener; kind tells the lists apart. Kind 1: when the sidebar's stack
 * of cards (SidebarWidget) comes to rest, the dot of the card snapped into view is lit and the
 * others dimmed.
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
