/*
 * Finds the row's picture and name once, when the holder is made, so binding a row needs no view
 * lookup. Either field is null if the layout lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** A live wallpaper category's row: its picture and its name. */
public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;

    public CategoryItemHolder(View itemView) {
        super(itemView);
        this.image = (ImageView) itemView.findViewById(R.id.image);
        this.name = (TextView) itemView.findViewById(R.id.title);
    }
}
