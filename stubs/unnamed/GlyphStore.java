package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a library's two maps that kind 10 copies (a, b) (not exposed): lets TaggedHolder2 kind 10 compile; nothing of the app runs it. */
public final class GlyphStore {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
}
