package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;

/**
 * A page of the grouped grid (MultiTypeAdapter kind 2): the group's paged grid and its page
 * indicator.
 */
public final class GroupPageHolder extends RecyclerView.ViewHolder {
    public RecyclerView pageList;
    public PageIndicator pageIndicator;

    public GroupPageHolder(View view) {
        super(view);
    }
}
