package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A panel that shows its items in groups, a paged grid a group (MultiTypeAdapter kind 2), and
 * keeps the item last chosen; the screen that holds it isn't in the code.
 */
public final class GroupedGridPanel {
    public final Context context;
    public final ArrayList groupKeys = new ArrayList();
    public final HashMap groupItems = new HashMap();
    public GridSelectionHelper.OnSelectionChanged callback;
    public Object selectedItem;

    public GroupedGridPanel(Context context) {
        this.context = context;
    }
}
