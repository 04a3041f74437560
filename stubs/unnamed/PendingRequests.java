package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Play services client's pending requests by key (c) (not exposed): lets TaggedHolder2's onComplete compile; nothing of the app runs it. */
public final class PendingRequests {
    public final Map c = new HashMap();
}
