package unnamed;

/*
 * Stand-in for a library's named snapshot store (the library is not identified; its classes are not exposed):
 * lets ObjectDispatcher's open (kind 21) compile; nothing of the app runs it.
 */
/** Opens a handle by name. */
public interface HandleFactory {
    Handle open(String name);
}
