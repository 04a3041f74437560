package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/// LinearLayoutManager that only allows scrolling when the store holds
/// more than 3 items.
public final class ScrollLayoutManager extends LinearLayoutManager {
    public final ClipItemStore dataSource;

    public ScrollLayoutManager(ClipItemStore dataSource) {
        super(dataSource.getContext());
        this.dataSource = dataSource;
    }

    /**
     * Vertical scrolling is enabled only with four or more items; with three or fewer the list
     * stays fixed.
     */
    @Override
    public final boolean canScrollVertically() {
        return this.dataSource.items.size() > 3;
    }
}
