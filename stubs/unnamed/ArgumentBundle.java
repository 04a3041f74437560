package unnamed;

/*
 * Stand-in for a dependency graph's factory arguments (the library is not identified; its classes
 * are not exposed): lets LegacyAdapter's create compile; nothing of the app runs it.
 */
/** Holds the seven providers a graph is made of. */
public class ArgumentBundle {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
