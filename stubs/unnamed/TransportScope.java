package unnamed;

/** Stand-in for the transport runtime's transport context (the backend a transport sends to) (not exposed): lets TaggedHolder2 kind 28 compile; nothing of the app runs it. */
public final class TransportScope {
    public final String backendName;

    public TransportScope(String backendName) {
        this.backendName = backendName;
    }
}
