/*
 * Shows the activity's image list as a grid of square, centre-cropped cells. Binding loads each
 * picture with Glide, dims picked ones by checking the shared selectedImages, and sends taps to
 * activity.toggle. After a picture is let go, removeSelection redraws just its cell.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;

/**
 * The image selector's grid: each listed picture, square; a picked one is shown dimmed. A tap
 * picks the picture or lets it go (ImageSelectorActivity.toggle).
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ImageSelectorActivity activity;

    public ImageGridAdapter(ImageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.imageList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // The side is a quarter of the screen width, so a 1080 px wide screen gives 270 px
        // squares.
        int side = parent.getResources().getDisplayMetrics().widthPixels / 4;
        view.setLayoutParams(new RecyclerView.LayoutParams(side, side));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        Image image = (Image) this.activity.imageList.get(position);
        // The content URI wins over the file path whenever it is set.
        Glide.with(view).load(image.uri != null ? image.uri : image.path).into(view);
        view.setAlpha(ImageSelectorActivity.selectedImages.contains(image) ? 0.5f : 1f);
        view.setOnClickListener(v -> this.activity.toggle(image));
    }

    /** The picture was let go: its cell is shown unpicked. */
    public void removeSelection(Image image) {
        int index = this.activity.imageList.indexOf(image);
        // indexOf gives -1 when the picture is no longer listed, so no cell is redrawn.
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }
}
