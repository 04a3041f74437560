package unnamed;

import java.util.ArrayList;

/** Listeners registered by screens that want to be told of an event. */
public final class ListenerRegistry {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
