/*
 * Shows a theme's preview pictures in a row, taking the tall previews when the theme has any and
 * the regular ones otherwise. Each picture gets a 9:19 frame whose height is itemHeight once set,
 * or 420 dp until then.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** A store theme's preview pictures, side by side. */
public final class ThemeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    private final ArrayList<String> previews;
    /** The pictures' height; 0 until the list is laid out. */
    public int itemHeight;

    public ThemeDetailAdapter(Activity activity, ThemeItem theme) {
        this.activity = activity;
        // The list is chosen once here; a later change to the theme's lists is not seen.
        this.previews = ListUtils.isNotEmpty(theme.tallPreviews) ? theme.tallPreviews : theme.previews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView preview = new ImageView(this.activity);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(preview) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView preview = (ImageView) holder.itemView;
        int height = this.itemHeight > 0 ? this.itemHeight : FlagsHolder.dpToPx(this.activity, 420f);
        // Integer arithmetic, so a height of 1900 px gives a width of 900 and remainders are
        // dropped.
        preview.setLayoutParams(new RecyclerView.LayoutParams(height * 9 / 19, height));
        // Glide is tied to the image view, so a rebind replaces the previous load.
        Glide.with(preview).load(this.previews.get(position)).into(preview);
    }

    @Override
    public int getItemCount() {
        return this.previews.size();
    }
}
