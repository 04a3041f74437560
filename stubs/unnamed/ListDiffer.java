package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

/*
 * Stand-in for RecyclerView's async list differ's state (not exposed: AsyncListDiffer keeps its
 * lists, generation and callback private): lets TaskRunnable2 case 5 compile; nothing of the app
 * runs it.
 */
public final class ListDiffer {
    public final ListUpdateCallback updateCallback;
    public int maxScheduledGeneration;
    public List list;
    public List readOnlyList;
    /** Told after a new list is in place. */
    public Runnable listChangedListener;

    public ListDiffer(ListUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    public void notifyListChanged() {
        if (this.listChangedListener != null) {
            this.listChangedListener.run();
        }
    }
}
