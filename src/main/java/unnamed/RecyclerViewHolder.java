package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose nested RecyclerView is set after construction.
 */
public final class RecyclerViewHolder extends androidx.recyclerview.widget.c0 {
    public RecyclerView recyclerView;

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
