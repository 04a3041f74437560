/*
 * Abstract data-binding class for a layout with a RecyclerView, which it keeps in a public final
 * field set once at construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder extends ViewDataBinding {
	public static final int defaultFlags = 0;
	public final RecyclerView recyclerView;

	public BaseRecyclerViewHolder(DataBindingComponent component, View view, RecyclerView recyclerView) {
		// Passes 0 as the binding's third constructor argument for every subclass.
		super(component, view, defaultFlags);
		this.recyclerView = recyclerView;
	}
}
