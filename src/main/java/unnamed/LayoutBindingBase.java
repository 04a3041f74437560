package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The generated base of {@link LayoutBinding}: a header (linear_container) over a list (recycler_view). */
public abstract class LayoutBindingBase extends ViewDataBinding {
    public final View headerView;
    public final RecyclerView recyclerView;

    protected LayoutBindingBase(Object bindingComponent, View root, View headerView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
