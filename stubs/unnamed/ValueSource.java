package unnamed;

/*
 * Stand-in for a dependency graph's value source (the library is not identified; its classes are
 * not exposed): lets LegacyAdapter's create compile; nothing of the app runs it.
 */
/** Gives one value. */
public interface ValueSource {
    Object getValue();
}
