package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The control center's shortcut settings: the list of apps already on the panel
 * (`ActionClickListener2` kind 0 takes one off). After a change the screen's controller reloads
 * both lists.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListHolder> {
    public final ShortcutListController controller;
    public final List apps;

    public AppListAdapter(ShortcutListController controller, List apps) {
        this.controller = controller;
        this.apps = apps;
    }

    /** A row: the app's label; a tap goes through ActionClickListener2. */
    @Override
    public AppListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppListHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(AppListHolder holder, int position) {
        ((TextView) holder.itemView).setText(((AppInfo2) this.apps.get(position)).label);
        holder.itemView.setOnClickListener(new ActionClickListener2(this, position, 0, holder));
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
