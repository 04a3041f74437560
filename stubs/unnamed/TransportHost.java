package unnamed;

import android.content.Context;

/** Stand-in for the transport runtime's runtime: b(context) starts it once, a() gives it, c(destination) its factory parts (not exposed): lets TaggedHolder2 kind 28 compile; nothing of the app runs it. */
public final class TransportHost {
    private static TransportHost instance;
    public final Context context;

    private TransportHost(Context context) {
        this.context = context;
    }

    public static synchronized void b(Context context) {
        if (instance == null) {
            instance = new TransportHost(context.getApplicationContext());
        }
    }

    public static synchronized TransportHost a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    /** The destination's encodings (a), its context (b) and this runtime (c). */
    public ObjectTriple c(BackendDestination destination) {
        ObjectTriple parts = new ObjectTriple();
        parts.a = destination.encodings;
        parts.b = new TransportScope(destination.name);
        parts.c = this;
        return parts;
    }
}
