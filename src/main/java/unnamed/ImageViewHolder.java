package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tile of the wallpaper wall guide (ItemAdapter's default kind). */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public GuideBinding binding;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
