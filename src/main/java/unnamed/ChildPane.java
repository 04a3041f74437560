package unnamed;

/** A pane item nested in a group (CoroutineTask kind 5 never matches it). */
public class ChildPane extends PaneItem {
}
