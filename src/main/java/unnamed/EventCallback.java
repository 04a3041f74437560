package unnamed;

/** Told of one event with the object it concerns (an app picked from a list, for one). */
public interface EventCallback {
    void event(Object object);
}
