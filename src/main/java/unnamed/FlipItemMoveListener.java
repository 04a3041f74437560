package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.model.creative.widget.flip.FlipWidgetView;

import java.util.Collections;

/**
 * A flip widget slot dragged to another place or swiped away in the slot list. These are the
 * bodies of MultiTypeHolder kind 23 (its default branch), which cannot be made while
 * MultiTypeHolder does not compile whole; the add row (view type 1) never moves.
 */
public final class FlipItemMoveListener implements ItemMoveListener {
    private final FlipWidgetConfigBottomSheet sheet;

    public FlipItemMoveListener(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = this.sheet;
        if (viewHolder.getItemViewType() == 1 || viewHolder2.getItemViewType() == 1) {
            return false;
        }
        int i2 = viewHolder.getBindingAdapterPosition();
        int i = viewHolder2.getBindingAdapterPosition();
        if (i2 < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size() && i < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size()) {
            Collections.swap(FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet), i2, i);
            Collections.swap(FlipWidgetConfigBottomSheet.getAppWidgetIds(flipWidgetConfigBottomSheet), i2, i);
            Collections.swap(FlipWidgetConfigBottomSheet.getCustomWidgetIds(flipWidgetConfigBottomSheet), i2, i);
            Collections.swap(FlipWidgetConfigBottomSheet.getCustomProviders(flipWidgetConfigBottomSheet), i2, i);
            Collections.swap(FlipWidgetConfigBottomSheet.getViews(flipWidgetConfigBottomSheet), i2, i);
        }
        FlipWidgetConfigBottomSheet.getFlipWidgetAdapter(flipWidgetConfigBottomSheet).notifyItemMoved(i2, i);
        FlipWidgetView.refresh(FlipWidgetConfigBottomSheet.getHostContext(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getCustomWidgetIds(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getAppWidgetIds(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getCustomProviders(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getFlipWidgetId(flipWidgetConfigBottomSheet));
        return true;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        FlipWidgetConfigBottomSheet.removeWidgetAt(this.sheet, viewHolder.getBindingAdapterPosition());
    }
}
