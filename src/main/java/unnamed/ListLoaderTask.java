package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows a list's items once the list has been laid out; the kind picks the list. Kind 1 is the
 * grid of folder background pictures (WorkspaceActionListener), which the request fills.
 */
public final class ListLoaderTask implements Runnable {
    public final RecyclerView recyclerView;
    public final ArrayList<?> items;
    public final int kind;

    public ListLoaderTask(RecyclerView recyclerView, ArrayList<?> items, int kind) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
