package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * A list of cells given by {@code submitList}; a font's cell shows its name in its typeface, and a
 * tap on it opens its preview.
 */
public final class IconListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public IconListAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        TextView text = (TextView) holder.itemView;
        if (item instanceof FontGridItem) {
            FontGridItem font = (FontGridItem) item;
            text.setText(font.font.getDisplayLabel());
            text.setTypeface(font.font.resolveTypeface());
            // A tap opens the font's preview (ActionHandler kind 4).
            text.setOnClickListener(v -> new ActionHandler(4, v).invoke(font.font));
        } else {
            text.setText(String.valueOf(item));
            text.setTypeface(null);
            text.setOnClickListener(null);
        }
    }
}
