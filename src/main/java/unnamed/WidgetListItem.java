package unnamed;

import com.welrovan.theme.widget.model.WidgetEntry;

/** One row of the widget tab: a widget of the store's list. */
public final class WidgetListItem {
    public final WidgetEntry info;

    public WidgetListItem(WidgetEntry info) {
        this.info = info;
    }
}
