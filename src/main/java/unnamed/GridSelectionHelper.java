package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The selection of a grid's items (ItemAdapter kind 2, MultiTypeAdapter kind 2's pages): single or multiple, told to its listener
 * and to every change listener when it is set.
 */
public final class GridSelectionHelper {
    public final RecyclerView recyclerView;
    public final List items;
    public final boolean single;
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList<OnSelectionChanged> changeListeners = new ArrayList<>();
    private OnSelectionChanged listener;

    public GridSelectionHelper(RecyclerView recyclerView, List items, boolean single) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.single = single;
    }

    public void setListener(OnSelectionChanged listener) {
        this.listener = listener;
    }

    /** Selects the given items (only the first when single) and tells the listeners. */
    public void setSelectedItems(List selected) {
        this.selectedItems.clear();
        for (Object item : selected) {
            if (this.items.contains(item)) {
                this.selectedItems.add(item);
                if (this.single) {
                    break;
                }
            }
        }
        if (this.listener != null) {
            this.listener.onSelectionChanged(this.selectedItems);
        }
        for (OnSelectionChanged changeListener : this.changeListeners) {
            changeListener.onSelectionChanged(this.selectedItems);
        }
    }

    public interface OnSelectionChanged {
        void onSelectionChanged(List selected);
    }
}
