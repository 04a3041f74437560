package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.R;

import java.util.ArrayList;

/** The app picker's apps as one scrolling grid (the picker's list form, when it isn't paged). */
public final class AppGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList items;
    public RecyclerView recycler;
    public ObjectDispatcher listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(this.inflater.inflate(R.layout.list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppEntry entry = (AppEntry) this.items.get(position);
        View view = holder.itemView;
        ImageView check = (ImageView) view.findViewById(R.id.check_box);
        ((ImageView) view.findViewById(R.id.icon)).setImageBitmap(entry.icon);
        ((TextView) view.findViewById(R.id.label)).setText(entry.label);
        check.setImageResource(entry.selected ? R.drawable.ic_selected_filled : R.drawable.ic_select_empty);
        view.setOnClickListener(v -> GridItemClickListener.toggle(entry, check));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
