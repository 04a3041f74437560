package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.PathView;

/** A cell of the icon studio's path list (ItemAdapter kind 0). */
public final class PathViewHolder extends RecyclerView.ViewHolder {
    public PathView pathView;

    public PathViewHolder(View itemView) {
        super(itemView);
    }
}
