package unnamed;

/** The errors of a binding used before it is set. */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
