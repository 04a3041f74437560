package unnamed;

import java.util.Comparator;

/** Stand-in for Compose UI's node depth order (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class NodeComparator implements Comparator<LayoutNode> {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    /** Shallower nodes first; nodes of one depth by identity. */
    @Override
    public int compare(LayoutNode a, LayoutNode b) {
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
