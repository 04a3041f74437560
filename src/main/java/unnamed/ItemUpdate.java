package unnamed;

/** An item's new value, which DispatchTask2 kind 4 hands to each ItemListener. */
public class ItemUpdate {
    public Object value;
}
