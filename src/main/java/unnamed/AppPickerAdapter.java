package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The control center's shortcut settings: the apps that can be added to the panel
 * (`ActionClickListener2` kind 2 adds one, up to eight). After a change the screen's controller
 * reloads both lists.
 */
public final class AppPickerAdapter extends RecyclerView.Adapter<AppPickerHolder> {
    public final ShortcutListController controller;
    public final List apps;

    public AppPickerAdapter(ShortcutListController controller, List apps) {
        this.controller = controller;
        this.apps = apps;
    }

    /** A row: the app's label; a tap goes through ActionClickListener2. */
    @Override
    public AppPickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppPickerHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(AppPickerHolder holder, int position) {
        ((TextView) holder.itemView).setText(((AppInfo2) this.apps.get(position)).label);
        holder.itemView.setOnClickListener(new ActionClickListener2(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
