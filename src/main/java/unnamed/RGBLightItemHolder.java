package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** An RGB light preset's row: its picture, title, the mark of the selected one and its colour button. */
public final class RGBLightItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView checkMark;
    public TextView title;
    public View colorButton;

    public RGBLightItemHolder(View itemView) {
        super(itemView);
    }
}
