package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** Stand-in for Compose UI's depth-sorted node set (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class DepthSortedSet {
    private final TreeSet<LayoutNode> nodes;

    public DepthSortedSet(Comparator<LayoutNode> order) {
        nodes = new TreeSet<>(order);
    }

    public boolean add(LayoutNode node) {
        return nodes.add(node);
    }

    public boolean remove(LayoutNode node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
