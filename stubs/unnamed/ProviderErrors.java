package unnamed;

/** Stand-in for Dagger's null check (not served): lets Dispatcher's package-name provider compile; nothing of the app runs it. */
public final class ProviderErrors {
    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
