package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the image selector's picked strip (MultiTypeAdapter kind 3): the picture, its remove
 * button and its option button.
 */
public final class SelectedImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView actionButton;
    public ImageView optionButton;

    public SelectedImageHolder(View view) {
        super(view);
    }
}
