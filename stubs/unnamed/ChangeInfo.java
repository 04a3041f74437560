package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/*
 * Stand-in for RecyclerView's default item animator's change record (not exposed: its ChangeInfo
 * is private): lets TaskRunnable2 case 6 compile; nothing of the app runs it. The old and new
 * holders of a changed item and where the item moves.
 */
public final class ChangeInfo {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
