package unnamed;

/*
 * Stand-in for a library's named snapshot store (the library is not identified; its classes are not exposed):
 * lets ObjectDispatcher's open (kind 21) compile; nothing of the app runs it.
 */
/** Keeps a value; snapshot gives the value as it is now. */
public class SnapshotStore {
    public Object value;

    public Object snapshot() {
        return this.value;
    }
}
