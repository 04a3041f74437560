package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;

/**
 * A grid of the toolbox screen's tools; a tap opens the launcher entry the tool names, as the
 * edit mode's toolbox folder does (AppUtil.getIntentURI).
 */
public final class ToolboxItemAdapter extends RecyclerView.Adapter<ToolboxItemAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<ToolboxItem> items;

    public ToolboxItemAdapter(Activity activity, ArrayList<ToolboxItem> items) {
        this.activity = activity;
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ToolboxItemBinding binding;

        Holder(ToolboxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new ToolboxItemBinding(
                LayoutInflater.from(this.activity).inflate(R.layout.toolbox_item_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ToolboxItem item = this.items.get(position);
        holder.binding.icon.setImageResource(item.iconRes);
        holder.binding.label.setText(item.title);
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
        return this.items.size();
    }
}
