package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the app chooser (MultiTypeAdapter kind 1). */
public final class AppEntryHolder extends RecyclerView.ViewHolder {
    public AppEntryBinding binding;

    public AppEntryHolder(View itemView) {
        super(itemView);
    }
}
