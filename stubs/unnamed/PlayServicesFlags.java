package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' initialised flag (sign-in, not exposed): lets Dispatcher's loadCreator compile; nothing of the app runs it. */
public final class PlayServicesFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
