package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding holder that also keeps the bound RecyclerView for direct access.
 */
public abstract class RecyclerHolder extends DataBinder {
    public final RecyclerView recyclerView;

    public RecyclerHolder(BindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
