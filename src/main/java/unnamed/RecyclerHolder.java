/*
 * Abstract data binding for a layout that exposes one RecyclerView; it passes 0 to ViewDataBinding
 * as the count of observed local fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolder extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerHolder(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
