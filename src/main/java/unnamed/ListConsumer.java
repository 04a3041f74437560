package unnamed;

/** Gets a loaded list. */
public interface ListConsumer {
    void deliverList(Object list);
}
