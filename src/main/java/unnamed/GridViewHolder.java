package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The one row of a grid panel (ItemAdapter kind 2): its grid. */
public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public GridViewHolder(View itemView) {
        super(itemView);
        this.recyclerView = (RecyclerView) itemView.findViewById(2131363004);
    }
}
