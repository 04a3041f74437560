package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * A grid of thumbnail options (MultiTypeAdapter's default kind: each a ThumbnailOption, the one
 * at selectedIndex checked; a tap checks it, GridClickListener kind 7). The screen that holds it
 * isn't in the code.
 */
public final class ThumbnailGridPanel {
    public final Context context;
    public final Context hostContext;
    public final View gridView;
    public final ArrayList options = new ArrayList();
    public int selectedIndex = -1;

    public ThumbnailGridPanel(Context context, View gridView) {
        this.context = context;
        this.hostContext = context;
        this.gridView = gridView;
    }
}
