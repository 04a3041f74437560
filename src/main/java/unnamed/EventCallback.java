package unnamed;

/** Told of one event with its object. */
public interface EventCallback {
    void event(Object object);
}
