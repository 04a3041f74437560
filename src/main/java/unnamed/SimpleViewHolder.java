package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row that binds nothing: a fixed entry of a list, as the add entries of the wallpaper lists. */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
