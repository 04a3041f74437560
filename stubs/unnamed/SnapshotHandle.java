package unnamed;

/*
 * Stand-in for a library's named snapshot store (the library is not identified; its classes are not exposed):
 * lets ObjectDispatcher's open (kind 21) compile; nothing of the app runs it.
 */
/** A handle on one snapshot of a store. */
public final class SnapshotHandle implements Handle {
    public final Object snapshot;

    public SnapshotHandle(Object snapshot) {
        this.snapshot = snapshot;
    }
}
