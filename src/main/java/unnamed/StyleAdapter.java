/*
 * Shows the items (each a StyleItem) as 40 dp image squares, with a white background on those
 * whose style equals selectedStyle. The adapter is the single click listener of every square. Each
 * bind stores the row's position in the view's tag, so a click looks up the item from that tag,
 * keeps its style, redraws all rows and, when a listener is set, passes the style on.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The edge light's band styles, the selected one marked; a tap selects one and tells the listener. */
public final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * A style number from the items, not a list position.
     */
    public int selectedStyle;
    public final ArrayList items;
    public CropPhotoCallback listener;

    public StyleAdapter(int selectedStyle, ArrayList items) {
        this.selectedStyle = selectedStyle;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        int size = FlagsHolder.dpToPx(parent.getContext(), 40f);
        icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        icon.setOnClickListener(this);
        return new RecyclerView.ViewHolder(icon) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleItem item = (StyleItem) this.items.get(position);
        ImageView icon = (ImageView) holder.itemView;
        icon.setImageResource(item.iconRes);
        // Rewritten on each bind so a recycled view points at its current row.
        icon.setTag(position);
        icon.setBackgroundColor(item.style == this.selectedStyle ? Color.WHITE : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onClick(View view) {
        // Tapping row 2 whose item has style 5 makes selectedStyle 5.
        this.selectedStyle = ((StyleItem) this.items.get((Integer) view.getTag())).style;
        notifyDataSetChanged();
        if (this.listener != null) {
            this.listener.onStyleSelected(this.selectedStyle);
        }
    }
}
