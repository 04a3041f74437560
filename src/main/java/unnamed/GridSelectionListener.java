package unnamed;

import java.util.List;

/**
 * Keeps a panel's chosen item when its grid's selection changes: kind 1 a GridPanel (ItemAdapter
 * kind 2), kind 2 a GroupedGridPanel (MultiTypeAdapter kind 2).
 */
public final class GridSelectionListener implements GridSelectionHelper.OnSelectionChanged {
    public final Object panel;
    public final GridSelectionHelper helper;
    public final int kind;

    public GridSelectionListener(Object panel, GridSelectionHelper helper, int kind) {
        this.panel = panel;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged(List selected) {
        Object item = selected.isEmpty() ? null : selected.get(0);
        if (this.kind == 2) {
            ((GroupedGridPanel) this.panel).selectedItem = item;
        } else {
            ((GridPanel) this.panel).selectedItem = item;
        }
    }
}
