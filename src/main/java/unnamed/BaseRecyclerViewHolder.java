package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the RecyclerView of a data-bound layout, which is always created with flags 0.
 */
public abstract class BaseRecyclerViewHolder extends DataBinder {
	public static final int defaultFlags = 0;
	public final RecyclerView recyclerView;

	public BaseRecyclerViewHolder(BindingComponent component, View view, RecyclerView recyclerView) {
		super(defaultFlags, view, component);
		this.recyclerView = recyclerView;
	}
}
