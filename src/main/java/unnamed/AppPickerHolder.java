package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the shortcut settings' addable apps (`AppPickerAdapter`); its context reads and writes the saved list. */
public final class AppPickerHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public AppPickerHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }
}
