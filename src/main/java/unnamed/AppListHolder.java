package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the shortcut settings' panel apps (`AppListAdapter`); its context reads and writes the saved list. */
public final class AppListHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public AppListHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }
}
