package unnamed;

/** A pane item that groups others (CoroutineTask kind 5 never matches it). */
public class GroupPane extends PaneItem {
}
