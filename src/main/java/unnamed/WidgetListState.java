package unnamed;

/** What the store's widget tab shows (WidgetListViewModel.state). */
public interface WidgetListState {
}
