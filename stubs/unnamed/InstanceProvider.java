package unnamed;

/** Stand-in for Dagger's provider (not served): lets Dispatcher's package-name provider and MultiHolder compile; nothing of the app runs it. */
public interface InstanceProvider {
    Object get();
}
