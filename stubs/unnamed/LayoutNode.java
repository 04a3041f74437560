package unnamed;

/** Stand-in for Compose UI's layout node (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class LayoutNode {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
