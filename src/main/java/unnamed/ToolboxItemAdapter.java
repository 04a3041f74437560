/*
 * Serves two modes chosen by the constructor. Kind 0 binds each tool's icon and title from the
 * list and opens its launcher entry through the activity. Kind 2 pages the section's shape
 * options: each page is a RecyclerView grid with its own inner adapter over one slice of
 * shapeOptions, and taps edit section.selectedShapes and then hand a copy to the section's model.
 * Count, creation and binding all test kind the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.shape.IconShapeOption;

import com.model.creative.launcher.R;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;

/**
 * A grid of the toolbox screen's tools; a tap opens the launcher entry the tool names, as the
 * edit mode's toolbox folder does (AppUtil.getIntentURI). Kind 2: the pages of the picker's icon
 * shape section (IconShapeSection), each a grid of its shapes; a tap chooses the shape.
 */
public final class ToolboxItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only one mode's fields are filled: activity and items for the tool grid, section for the
     * shape pages; the others stay null.
     */
    private final Activity activity;
    private final ArrayList<ToolboxItem> items;
    private final int kind;
    private final IconShapeSection section;

    public ToolboxItemAdapter(Activity activity, ArrayList<ToolboxItem> items) {
        this.activity = activity;
        this.items = items;
        this.kind = 0;
        this.section = null;
    }

    public ToolboxItemAdapter(IconShapeSection section, Context context, int kind) {
        this.activity = null;
        this.items = null;
        this.kind = kind;
        this.section = section;
    }

    /**
     * Binding is null for shape pages and shape cells, which are used only through itemView.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ToolboxItemBinding binding;

        Holder(ToolboxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        Holder(ToolboxItemBinding binding, android.view.View view) {
            super(view);
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.kind == 2) {
            RecyclerView page = new RecyclerView(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Each page is a full-size grid with spanCount columns.
            page.setLayoutManager(new GridLayoutManager(parent.getContext(), this.section.spanCount));
            return new Holder(null, page);
        }
        // Inflated against the parent without attaching; RecyclerView adds the view itself.
        return new Holder(new ToolboxItemBinding(
                LayoutInflater.from(this.activity).inflate(R.layout.toolbox_item_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.kind == 2) {
            bindShapePage((RecyclerView) viewHolder.itemView, position);
            return;
        }
        Holder holder = (Holder) viewHolder;
        ToolboxItem item = this.items.get(position);
        holder.binding.icon.setImageResource(item.iconRes);
        holder.binding.label.setText(item.title);
        // Each bind sets a new listener that captures that position's item. A missing target only
        // prints a stack trace; the tap otherwise does nothing.
        holder.itemView.setOnClickListener(v -> {
            try {
                this.activity.startActivity(AppUtil.getIntentURI(this.activity.getPackageName(), item.key));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (this.kind == 2) {
            int perPage = this.section.spanCount * this.section.columnCount;
            // Rounds up so a partly filled last page is counted. With spanCount 4 and columnCount
            // 2, perPage is 8, and 18 shapes give (18 + 7) / 8 = 3 pages; no shapes give 0. Both
            // counts must be positive, or the division fails.
            return (this.section.shapeOptions.size() + perPage - 1) / perPage;
        }
        return this.items.size();
    }

    /** The shapes of one page; the chosen ones are shown full size, the others smaller. */
    private void bindShapePage(RecyclerView page, int index) {
        int perPage = this.section.spanCount * this.section.columnCount;
        // The slice is a view backed by shapeOptions, not a copy. With 18 shapes and 8 per page,
        // page 2 covers indices 16 to 18, so it holds two shapes.
        java.util.List<IconShapeOption> shapes = this.section.shapeOptions.subList(index * perPage,
                Math.min(this.section.shapeOptions.size(), (index + 1) * perPage));
        // Each bind gives the page a new adapter over its own slice.
        page.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView cell = new ImageView(parent.getContext());
                // 64 dp in pixels; at density 2.75 a cell is 176 px square.
                int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                return new Holder(null, cell);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                IconShapeOption shape = shapes.get(position);
                ImageView cell = (ImageView) holder.itemView;
                cell.setImageResource(shape.drawableId);
                float scale = section.selectedShapes.contains(shape) ? 1.0F : 0.75F;
                cell.setScaleX(scale);
                cell.setScaleY(scale);
                cell.setOnClickListener(v -> {
                    // One shape at most, or up to the section's maximum, a tap on a chosen one
                    // leaving it out.
                    ArrayList chosen = section.selectedShapes;
                    if (section.variant == 1) {
                        chosen.clear();
                        chosen.add(shape);
                    } else if (!chosen.remove(shape) && chosen.size() < section.variant) {
                        chosen.add(shape);
                    }
                    // The model gets a copy, so later taps that change chosen leave the list it
                    // holds as it is.
                    section.model.selected = new ArrayList<>(chosen);
                    // This redraws only this page's inner adapter. A shape cleared on another page
                    // keeps its full size until that page is bound again.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return shapes.size();
            }
        });
    }
}
