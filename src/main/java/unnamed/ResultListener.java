package unnamed;

/**
 * A piece of work that gives back a result. Implementers name it run (EventStoreTask) or
 * loadDroppedEvents (SwitchingHandler): each overrides one, the other goes to it.
 */
public interface ResultListener {
    default Object run() {
        return loadDroppedEvents();
    }

    default Object loadDroppedEvents() {
        return run();
    }
}
