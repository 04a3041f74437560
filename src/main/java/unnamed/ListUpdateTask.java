package unnamed;

import android.view.View;

import com.lib.request.NodeBean;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Shows the decorations of the colour icon editor once their config arrived: the kept list
 * (source 0) or the server's newer list (source 1). Runs on the main thread.
 */
public final class ListUpdateTask implements Runnable {
    private final ColorIconEditBottomDialogFragment.DecorationViewHolder holder;
    private final ColorIconEditBottomDialogFragment fragment;
    private final ArrayList nodes;
    private final int source;

    public ListUpdateTask(ColorIconEditBottomDialogFragment.DecorationViewHolder holder,
            ColorIconEditBottomDialogFragment fragment, ArrayList nodes, int source) {
        this.holder = holder;
        this.fragment = fragment;
        this.nodes = nodes;
        this.source = source;
    }

    @Override
    public void run() {
        holder.getProgressBar().setVisibility(View.GONE);
        if (nodes == null) {
            return;
        }
        holder.decorationAdapter = fragment.new DecorationAdapter((ArrayList<NodeBean<com.android.customization.model.decorator.IconMarkBean>>) nodes, item -> {
            holder.onDecorationSelected(item);
            return Unit.INSTANCE;
        });
        holder.getRecyclerView().setAdapter(holder.decorationAdapter);
    }
}
