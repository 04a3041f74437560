/*
 * Looks up the toolbox screen's three views by id within the inflated view and keeps them in typed
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** The toolbox screen's views: the two tool grids and the container the sections join. */
public final class ToolboxLibActivityBinding extends BaseDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView appManagerList;
    public final RecyclerView phoneManagerList;
    public final LinearLayout contentContainer;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; four slots are asked
        // for, and slot 0 is not read here.
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.app_manager_list, 2);
        sViewsWithIds.put(R.id.phone_manager_list, 3);
    }

    public ToolboxLibActivityBinding(View view) {
        this(view, mapBindings(view, 4, null, sViewsWithIds));
    }

    private ToolboxLibActivityBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Each id must name a view of the cast type, or construction fails with a
        // ClassCastException.
        this.contentContainer = (LinearLayout) bindings[1];
        this.appManagerList = (RecyclerView) bindings[2];
        this.phoneManagerList = (RecyclerView) bindings[3];
        setRootTag(view);
    }
}
