package unnamed;

/** Stand-in for Dagger's provider (not served): lets Dispatcher's package-name provider compile; nothing of the app runs it. */
public interface ValueSupplier {
    Object get();
}
