package unnamed;

/** A screen that hosts the customization picker (CustomizationPickerActivity). */
public interface ActivityListener {
}
