package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A live effect's row: its picture, title, the mark of the selected one and its select button. */
public final class EffectItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView checkMark;
    public TextView title;
    public View selectButton;

    public EffectItemHolder(View itemView) {
        super(itemView);
    }
}
