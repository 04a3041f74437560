package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of options shown as thumbnails (ThumbnailAdapter): the list view, the options, how the
 * options in use are marked (mode 0 none, 1 a corner check, 2 a centre check, 3 a check or an
 * empty mark), and the options found in use and selected.
 */
public class ThumbnailHost {
    public final View hostView;
    public final List items;
    public final int mode;
    public final ArrayList activeItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();

    public ThumbnailHost(View hostView, List items, int mode) {
        this.hostView = hostView;
        this.items = items;
        this.mode = mode;
    }
}
