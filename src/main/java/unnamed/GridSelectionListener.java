package unnamed;

import java.util.List;

/** Kind 1: keeps a grid panel's chosen item (ItemAdapter kind 2) when its grid's selection changes. */
public final class GridSelectionListener implements GridSelectionHelper.OnSelectionChanged {
    public final GridPanel panel;
    public final GridSelectionHelper helper;
    public final int kind;

    public GridSelectionListener(GridPanel panel, GridSelectionHelper helper, int kind) {
        this.panel = panel;
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged(List selected) {
        this.panel.selectedItem = selected.isEmpty() ? null : selected.get(0);
    }
}
