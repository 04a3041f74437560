package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The header row of a group of live wallpaper categories. */
public final class CategoryHeaderHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public CategoryHeaderHolder(View itemView) {
        super(itemView);
    }
}
