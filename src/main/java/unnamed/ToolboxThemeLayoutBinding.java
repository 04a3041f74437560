/*
 * Finds the theme section's title and list by id in the inflated view and keeps them in typed
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** The toolbox screen's theme section: its title and list. */
public final class ToolboxThemeLayoutBinding extends BaseDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView title;
    public final RecyclerView list;

    static {
        // Slot numbers index the array that mapBindings fills; three slots are asked for, and slot
        // 0 is not read.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    public ToolboxThemeLayoutBinding(View view) {
        this(view, mapBindings(view, 3, null, sViewsWithIds));
    }

    private ToolboxThemeLayoutBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.title = (TextView) bindings[1];
        this.list = (RecyclerView) bindings[2];
        setRootTag(view);
    }
}
