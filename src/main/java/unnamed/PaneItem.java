package unnamed;

/** An item of a pane list; CoroutineTask kind 5 matches one, but not a ChildPane or GroupPane. */
public abstract class PaneItem {
}
