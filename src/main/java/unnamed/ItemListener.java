package unnamed;

/** Told of an item's new value (DispatchTask2 kind 4). */
public interface ItemListener {
    void onUpdate(Object value);
}
