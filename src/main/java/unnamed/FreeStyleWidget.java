package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The app adapter of a free-style widget view (FreeStyleHolder.widgetView): the apps the widget
 * shows, one a slot, and the view of each slot. AppGridAdapter3 is one; the quick action that
 * picks the widget's apps (126) asks the widget for it.
 */
public interface FreeStyleWidget {
    /** The most apps the widget takes. */
    int getMaxSelectCount();

    int getRowCount();

    void setPageIndex(int pageIndex);

    int getIconSize();

    /** Where the slot sits. */
    Point2 getCellPosition(int index);

    void bindIcon(ImageView view);

    int getHeaderHeight();

    /** The view of the slot: its app, or an empty cell. */
    View getItem(int index);

    void resetMode();

    /** The picked apps (FreeStyleAppInfo), each with its slot. */
    void setItems(ArrayList apps);

    void setShowLabels(boolean showLabels);
}
