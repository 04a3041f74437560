package unnamed;

/** What fills a switch grid (DraggableGridView): its items are made from the adapter's screen. */
public interface DraggableGridAdapter {
}
