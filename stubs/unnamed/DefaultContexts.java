package unnamed;

/*
 * Stand-in for a library's binding of a result callback to a context (the library is not identified;
 * its classes are not exposed): lets ObjectDispatcher's kind 20 constructor compile; nothing of the app
 * runs it.
 */
/** The default context a callback is bound to. */
public final class DefaultContexts {
    public static final Object DEFAULT = new Object();

    private DefaultContexts() {
    }
}
