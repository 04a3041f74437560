package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * A panel that shows its items as one grid row (ItemAdapter kind 2) and keeps the item last
 * chosen there; the screen that holds it isn't in the code.
 */
public final class GridPanel {
    public final View host;
    public final ArrayList items = new ArrayList();
    public GridSelectionHelper.OnSelectionChanged listener;
    public Object selectedItem;

    public GridPanel(View host) {
        this.host = host;
    }
}
