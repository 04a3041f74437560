package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * One page of the icon shape screen's shapes (spanCount * pageSize of them). A tap chooses the
 * shape: the settings keep it and the preview's icons are drawn in it.
 */
public final class ShapePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ThemeShapeFragment fragment;
    public int page;

    public ShapePageAdapter(ThemeShapeFragment fragment) {
        this.fragment = fragment;
    }

    private int perPage() {
        return this.fragment.spanCount * this.fragment.pageSize;
    }

    @Override
    public int getItemCount() {
        int count = this.fragment.shapeItems.size() - this.page * perPage();
        return Math.max(0, Math.min(perPage(), count));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_shape_item, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = this.page * perPage() + position;
        ShapeItem item = (ShapeItem) this.fragment.shapeItems.get(index);
        ImageView icon = holder.itemView.findViewById(R.id.theme_shape_icon);
        if (item.icon != null) {
            icon.setImageDrawable(item.icon);
        } else {
            icon.setImageResource(item.iconRes);
        }
        ((TextView) holder.itemView.findViewById(R.id.theme_shape_title)).setText(item.title);
        holder.itemView.setContentDescription(item.title);
        holder.itemView.setSelected(index == this.fragment.selectedIndex);
        holder.itemView.setOnClickListener(v -> choose(index));
    }

    private void choose(int index) {
        ThemeShapeFragment fragment = this.fragment;
        ShapeItem item = (ShapeItem) fragment.shapeItems.get(index);
        fragment.selectedIndex = index;
        fragment.settings.selectedShapeIndex = index;
        fragment.settings.shapeSource = ShapeType.of(item.key);
        fragment.setControlsEnabled(ShapeType.NONE.equals(fragment.settings.shapeSource) ? "" : "hasShape");
        notifyDataSetChanged();
        fragment.launchSetup();
    }

    /**
     * The pages of shapes: ItemAdapter kind 8, here while ItemAdapter doesn't compile whole (its
     * other kinds' classes are missing, area A18). Each page is a grid of spanCount columns.
     */
    public static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ThemeShapeFragment fragment;

        public Pages(ThemeShapeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            ArrayList shapeItems = this.fragment.shapeItems;
            int perPage = this.fragment.spanCount * this.fragment.pageSize;
            return shapeItems.size() / perPage + (shapeItems.size() % perPage > 0 ? 1 : 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(this.fragment.getActivity()).inflate(2131559164, parent, false);
            RecyclerViewHolder pageHolder = new RecyclerViewHolder(view);
            pageHolder.recyclerView = (RecyclerView) view;
            return pageHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShapePageAdapter pageAdapter = new ShapePageAdapter(this.fragment);
            pageAdapter.page = position;
            RecyclerView recyclerView = ((RecyclerViewHolder) holder).recyclerView;
            recyclerView.setAdapter(pageAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getActivity(), this.fragment.spanCount, 1, false));
        }
    }
}
