/*
 * Binds clock themes into a RecyclerView. Each holder is a bare FrameLayout cell, filled anew at
 * each bind with the item's inflated preview, the theme's dial found by ClockTicker.themeDial, and
 * a border background for the picked theme. inflater must be set before binding. items may be
 * null, which gives no cells. adaptWallpaperColor is only stored here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * The clock themes of the picker: each cell shows the theme's preview layout with the theme's
 * dial, framed when it is the theme picked; a tap goes to itemClickListener with its position.
 */
public final class ClockListViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ClockListViewItem> items;
    public LayoutInflater inflater;
    public boolean adaptWallpaperColor;
    public AdapterView.OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClockListViewItem item = items.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        // Cells are recycled, so the previous theme's preview is removed before the new one is
        // added.
        cell.removeAllViews();
        View preview = inflater.inflate(item.layoutId, cell, false);
        cell.addView(preview);
        ImageView dial = preview.findViewById(R.id.clock_dial);
        int dialRes = ClockTicker.themeDial(cell.getContext(), item.themeKey);
        // A layout without clock_dial, or a key with no matching drawable, keeps the layout's own
        // dial.
        if (dial != null && dialRes != 0) {
            dial.setImageResource(dialRes);
        }
        // Resource 0 clears the background, so a recycled cell that framed the picked theme loses
        // its frame.
        cell.setBackgroundResource(item.isBorder ? R.drawable.clock_theme_border : 0);
        cell.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so it stays right after
            // items move. A cell no longer bound gives NO_POSITION, and the tap is dropped.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && itemClickListener != null) {
                // No AdapterView exists here, so parent is null and the position doubles as the
                // id.
                itemClickListener.onItemClick(null, v, at, at);
            }
        });
    }
}
