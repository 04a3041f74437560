package unnamed;

import java.util.HashMap;

/** Stand-in for Compose UI's per-node depth map (not exposed: Kotlin-internal): lets Dispatcher's node-set kinds compile; nothing of the app runs it. */
public final class NodeMaps {
    public static final HashMap DEPTH_MAP = new HashMap();
}
