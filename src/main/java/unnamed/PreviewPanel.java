package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * A preview's icon panel (TaskRunnable2 kind 18 shows its load): the first items in the primary
 * grid, and with more than 8 the rest in a secondary one behind an expand control.
 */
public final class PreviewPanel {
    public View headerView;
    public ImageView arrowView;
    public View expandView;
    public ArrayList items;
    public ArrayList moreItems;
    public AppGridAdapter2 primaryAdapter;
    public AppGridAdapter2 secondaryAdapter;
    /** Set once the load is shown. */
    public boolean loaded;
}
