package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A home saver's row: its picture, title, tag badge, the mark of the checked one and its select button. */
public final class SaverItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView checkMark;
    public TextView title;
    public View selectButton;
    public TextView badge;

    public SaverItemHolder(View itemView) {
        super(itemView);
    }
}
