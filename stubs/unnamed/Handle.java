package unnamed;

/*
 * Stand-in for a library's named snapshot store (the library is not identified; its classes are not exposed):
 * lets ObjectDispatcher's open (kind 21) compile; nothing of the app runs it.
 */
/** What a HandleFactory opens. */
public interface Handle {
}
