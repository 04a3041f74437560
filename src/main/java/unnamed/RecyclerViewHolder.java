/*
 * View holder that also carries a RecyclerView reference, null until a caller sets it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
