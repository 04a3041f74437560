package unnamed;

import java.util.List;

/** The widget tab's list is loaded: one WidgetListItem a widget, in the list's order. */
public final class WidgetListLoaded implements WidgetListState {
    public final List<WidgetListItem> items;

    public WidgetListLoaded(List<WidgetListItem> items) {
        this.items = items;
    }
}
