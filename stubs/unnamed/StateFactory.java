package unnamed;

import java.util.HashMap;

/**
 * Stand-in for a library's state factory (which one, no file says): the state of a source, kept
 * in a map keyed by the source. Lets MultiHolder.create compile; no file calls it.
 */
public final class StateFactory {
    private static final HashMap<Object, Object> STATES = new HashMap<>();

    private StateFactory() {
    }

    public static synchronized Object from(Object source) {
        Object state = STATES.get(source);
        if (state == null) {
            state = new HashMap<>();
            STATES.put(source, state);
        }
        return state;
    }
}
