package unnamed;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for a stream library's registry of active entries (not served): lets TaskRunnable2
 * case 8 compile; nothing of the app runs it.
 */
public class Registry {
    public final Set<Entry> entries = new HashSet<>();
}
