/*
 * Data-binding class for a toolbox item layout. It maps the inflated view tree into fixed slots,
 * keeps the root, icon, label and wrap view, and tracks pending rebinds in pendingFlags. No
 * expressions are bound, so executeBindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.welrovan.toolboxlib.views.ToolboxWrapView;

public final class ToolboxItemBinding extends BaseDataBinding {
    /**
     * Maps view ids to binding slots 1 to 3. Slot 0 is the root LinearLayout, which is why four
     * slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView icon;
    public final TextView label;
    public long pendingFlags;
    public final ToolboxWrapView toolboxView;

    static {
        sViewsWithIds.put(R.id.center_icon, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    public ToolboxItemBinding(View view) {
        this(view, mapBindings(view, 4, null, sViewsWithIds));
    }

    // Bindings are mapped before the base constructor runs.
    private ToolboxItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.icon = (ImageView) bindings[2];
        this.label = (TextView) bindings[3];
        this.toolboxView = (ToolboxWrapView) bindings[1];
        this.pendingFlags = -1L;
        linearLayout.setTag(null);
        setRootTag(view);
        // pendingFlags is read and written under this object's lock, so hasPendingBindings stays
        // true from here until executeBindings runs.
        synchronized (this) {
            this.pendingFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

}
