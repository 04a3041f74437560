/*
 * Inflates one image cell per preview and has Glide load that entry's string into it, showing a
 * placeholder drawable until the image arrives. The count and each bind both read the list afresh
 * from the activity's data bean, so they follow whatever bean it returns at that moment. The item
 * decoration is only built here; the caller has to attach it to the list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemeDetailActivity;

import java.util.ArrayList;

/** The previews of the theme a detail screen shows, side by side (the tall ones when it has them). */
public final class PreviewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ThemeDetailActivity activity;
    public final RecyclerView.ItemDecoration itemDecoration;

    public PreviewImageAdapter(Context context, ThemeDetailActivity activity) {
        this.context = context;
        this.activity = activity;
        // Each cell gets 6 dp on each side, so neighbours sit 12 dp apart and the outer cells sit
        // 6 dp from the edges.
        int gap = FlagsHolder.dpToPx(context, 6f);
        this.itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(gap, 0, gap, 0);
            }
        };
    }

    private ArrayList<String> previews() {
        ThemeItem theme = this.activity.getDataBean();
        // The tall list is used whenever it has any entry; an empty one falls back to the plain
        // previews. A theme with 3 tall and 5 plain previews therefore shows 3 cells.
        return theme.tallPreviews.isEmpty() ? theme.previews : theme.tallPreviews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.theme_wallpaper_view, parent, false);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.detail_image);
        // Each bind makes a new placeholder, which Glide shows until the image is in.
        Glide.with(this.context).load(previews().get(position)).placeholder(new PlaceholderDrawable(this.context)).into(image);
    }

    @Override
    public int getItemCount() {
        return previews().size();
    }
}
