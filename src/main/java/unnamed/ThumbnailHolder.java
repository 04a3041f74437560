package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the thumbnail grid (MultiTypeAdapter's default kind): the picture, its label and its
 * check mark.
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView labelView;
    public ImageView checkView;

    public ThumbnailHolder(View view) {
        super(view);
    }
}
