package unnamed;

/**
 * A lock that nodes take in turn (Dispatcher.acquire and release): the lock node keeps the node
 * holding it, and each node is marked once it has let go.
 */
public final class LockNode {
    /** The node that holds this lock, or null while it is free. */
    public LockNode holder;
    /** Set when this node released the lock. */
    public boolean released;
}
