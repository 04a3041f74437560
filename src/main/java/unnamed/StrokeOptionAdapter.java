/*
 * Lists the five stroke styles as text rows, one for each entry of a fixed array whose index is
 * the style number stored in the section's strokeStyle. The row matching strokeStyle is marked
 * selected and drawn opaque, the rest dimmed. A tap writes the tapped position into strokeStyle,
 * derives the stroke option's flags and colour from it, saves through saveStrokeOption and rebinds
 * every row so the mark moves.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The icon shape section's stroke styles (IconShapeSection.strokeStyle): none, translucent white,
 * white, the icon's own colour (auto-fit) and a colour; a tap chooses one and keeps it.
 */
public final class StrokeOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String[] STYLES = {"None", "Light", "White", "Auto", "Color"};
    public final IconShapeSection section;
    public final Context context;

    public StrokeOptionAdapter(IconShapeSection section, Context context) {
        this.section = section;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView style = new TextView(this.context);
        style.setGravity(Gravity.CENTER);
        // 40 dp in pixels, truncated: a density of 2.0 gives 80.
        style.setMinHeight((int) (40 * this.context.getResources().getDisplayMetrics().density));
        return new RecyclerView.ViewHolder(style) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView style = (TextView) holder.itemView;
        style.setText(STYLES[position]);
        style.setSelected(position == this.section.strokeStyle);
        style.setAlpha(position == this.section.strokeStyle ? 1.0F : 0.5F);
        style.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row was bound.
            this.section.strokeStyle = holder.getBindingAdapterPosition();
            // Style 0 turns the stroke off, any other turns it on, and only style 3 sets auto-fit.
            this.section.strokeOption.strokeShape = this.section.strokeStyle != 0;
            this.section.strokeOption.autoFitColor = this.section.strokeStyle == 3;
            // Only styles 1 and 2 set a colour, each its own fixed value; styles 3 and 4 keep the
            // stored one.
            if (this.section.strokeStyle == 1 || this.section.strokeStyle == 2) {
                this.section.strokeOption.strokeColor = this.section.strokeStyle == 1 ? -1996488705 : -1;
            }
            // Saved before the rows are redrawn.
            IconShapeSection.saveStrokeOption(this.section);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return STYLES.length;
    }
}
