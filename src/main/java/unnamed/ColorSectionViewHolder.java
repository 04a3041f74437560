package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/** One page of the picker's colour section: its grid of colours and its page dots. */
public final class ColorSectionViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView container;
    public PageIndicator pageIndicator;

    public ColorSectionViewHolder(View itemView) {
        super(itemView);
    }
}
