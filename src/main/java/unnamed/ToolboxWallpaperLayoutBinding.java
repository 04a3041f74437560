/*
 * The caller hands in the list view ready-made, so nothing is looked up here. The id map is public
 * and also names a title slot that has no field. Binding only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** The toolbox screen's wallpaper section: its list (the mapper binds it). */
public final class ToolboxWallpaperLayoutBinding extends BaseDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final RecyclerView list;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.list, 2);
    }

    public ToolboxWallpaperLayoutBinding(Object bindingComponent, View view, RecyclerView list) {
        super(0, view, bindingComponent);
        this.list = list;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock; the layout has no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }
}
