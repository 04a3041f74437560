package unnamed;

import android.view.View;

/** An option of a thumbnail list (ThumbnailAdapter): its tile layout, title and thumbnail. */
public interface ThumbnailItem {
    /** The option's tile layout, also its view type. */
    int getLayoutResId();

    /** Whether the option is the one in use. */
    boolean isActive(SelectionManager manager);

    String getTitle();

    /** Draws the option's thumbnail into its tile. */
    void bindThumbnailTile(View tile);
}
