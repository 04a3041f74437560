package unnamed;

/** The picker's host activity, as its sections see it (CustomizationPickerActivity). */
public interface StateCallback {
}
