/*
 * Builds one centred white text row per preset, with its picture above its title, and gives each
 * row a click handler that forwards to whatever listener is set when the tap happens. Binding tags
 * each row with its adapter position so the listener can map the tapped view back to items. The
 * highlight follows selectedName, so callers change it and then rebind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.rgbLight.GL.RGBLightGLItem;

import java.util.ArrayList;

/**
 * The edge light's presets, each its picture and title, the selected one (by name) marked; a tap
 * goes to the listener with the row tagged with its position.
 */
public final class PresetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items = new ArrayList();
    public String selectedName;
    public View.OnClickListener listener;

    public PresetAdapter(int kind) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.WHITE);
        // Rows have a fixed height of 64 dp, converted to pixels for this context.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FlagsHolder.dpToPx(context, 64f)));
        row.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onClick(v);
            }
        });
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RGBLightGLItem item = (RGBLightGLItem) this.items.get(position);
        TextView row = (TextView) holder.itemView;
        // The tag holds the position at bind time, so a rebind after items change refreshes it.
        row.setTag(position);
        row.setText(item.title);
        // The picture goes in the top slot, which puts it above the title.
        row.setCompoundDrawablesWithIntrinsicBounds(0, item.imageRes, 0, 0);
        // A null selectedName leaves every row unmarked.
        row.setSelected(item.name.equals(this.selectedName));
        row.setBackgroundColor(row.isSelected() ? 0x55ffffff : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
