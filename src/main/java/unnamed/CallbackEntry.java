package unnamed;

/** An entry of a callback registry; DispatchTask kind 7 has its registry notify it. */
public class CallbackEntry {
    public final Registry registry;

    public CallbackEntry(Registry registry) {
        this.registry = registry;
    }

    /** Notifies the callbacks registered for an entry. */
    public interface Registry {
        void notifyEntry(CallbackEntry entry);
    }
}
