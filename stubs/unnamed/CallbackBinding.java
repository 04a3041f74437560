package unnamed;

/*
 * Stand-in for a library's binding of a result callback to a context (the library is not identified;
 * its classes are not exposed): lets ObjectDispatcher's kind 20 constructor compile; nothing of the app
 * runs it.
 */
/** A result callback with the context it is called in. */
public final class CallbackBinding {
    public final Object context;
    public final ResultCallback callback;

    public CallbackBinding(Object context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
