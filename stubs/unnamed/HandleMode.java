package unnamed;

/*
 * Stand-in for Compose foundation's text field handle state (Kotlin-internal, not exposed):
 * lets ObjectDispatcher's processPattern compile; nothing of the app runs it.
 */
/** Which handles a text field shows. */
public enum HandleMode {
    None, Cursor, Selection
}
