package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * The generated half of HotSiteLayoutBinding (layout top_sites); the search module's mapper makes
 * it from the mapped views (slot 0 is the root).
 */
public final class TopSitesBinding extends HotSiteLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hot_site_recycler, 1);
    }

    /** The root, which keeps the layout's own tag. */
    public final LinearLayout tagView;
    public long dirtyFlags = -1;

    public TopSitesBinding(DataBindingComponent bindingComponent, View root, LinearLayout hotSiteList,
            RecyclerView hotSiteRecycler) {
        super(bindingComponent, root, hotSiteList, hotSiteRecycler);
        this.tagView = hotSiteList;
    }

    /** Open to the mapper, which asks for the first bind. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
