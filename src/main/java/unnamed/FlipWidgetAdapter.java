/*
 * Lists the sheet's widget slots, one row each, with a final row that adds a slot. The sheet owns
 * the item list and the preview views, and the adapter reads both through the sheet's static
 * accessors on every call, so it needs no copy of its own. Taps on a row go back to the sheet: the
 * add row opens the widget container, while edit and delete pass the row's current position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.databinding.FlipWidgetAddBinding;
import com.model.creative.launcher.databinding.FlipWidgetConfigItemBinding;
import com.model.creative.launcher.mode.WidgetItem;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;

import java.util.ArrayList;

/**
 * The flip widget's slot list: a row a slot (its name, a preview of its widget, edit and delete)
 * and, last, the row that adds a slot (view type 1).
 */
public final class FlipWidgetAdapter extends RecyclerView.Adapter<FlipWidgetAdapter.Holder> {
    private final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetAdapter(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public int getItemCount() {
        // One row is added for the add row; with 3 items there are 4 rows, where positions 0 to 2
        // are slots and position 3 adds a slot.
        return FlipWidgetConfigBottomSheet.getWidgetItemList(this.sheet).size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add row sits at the position equal to the list's size, so it is always last; with an
        // empty list, position 0 is the add row.
        return position == FlipWidgetConfigBottomSheet.getWidgetItemList(this.sheet).size() ? 1 : 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                viewType == 1 ? R.layout.flip_widget_add : R.layout.flip_widget_config_item, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The kind of row is judged by the binding's class, which onCreateViewHolder picked from
        // the view type.
        if (holder.binding instanceof FlipWidgetAddBinding) {
            ((FlipWidgetAddBinding) holder.binding).bg.setOnClickListener(
                    v -> FlipWidgetConfigBottomSheet.showWidgetContainer(this.sheet));
            return;
        }
        FlipWidgetConfigItemBinding binding = (FlipWidgetConfigItemBinding) holder.binding;
        ArrayList<WidgetItem> items = FlipWidgetConfigBottomSheet.getWidgetItemList(this.sheet);
        binding.widgetTitle.setText(items.get(position).label);
        // A recycled row may still hold the preview it showed before, so its preview frame is
        // cleared first.
        binding.widgetPreview.removeAllViews();
        ArrayList<View> views = FlipWidgetConfigBottomSheet.getViews(this.sheet);
        // The previews list can be shorter than the items; a slot without a preview keeps an empty
        // frame.
        if (position < views.size()) {
            View preview = views.get(position);
            // A view can have only one parent, so the preview is detached from the row that showed
            // it before it is added here.
            if (preview.getParent() instanceof ViewGroup) {
                ((ViewGroup) preview.getParent()).removeView(preview);
            }
            binding.widgetPreview.addView(preview);
        }
        // The position is read when the click happens, so it follows any rows that moved after
        // this one was bound.
        binding.widgetDelete.setOnClickListener(v -> FlipWidgetConfigBottomSheet.removeWidgetAt(this.sheet,
                holder.getBindingAdapterPosition()));
        binding.widgetEdit.setOnClickListener(v -> FlipWidgetConfigBottomSheet.showEditPopup(this.sheet, v,
                binding.widgetPreview, holder.getBindingAdapterPosition()));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
