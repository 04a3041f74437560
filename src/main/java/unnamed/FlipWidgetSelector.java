package unnamed;

/** Hears which flip widget the user picks in a widget strip (EditModePagedView.setFlipWidgetSelect). */
public interface FlipWidgetSelector {
}
