package unnamed;

/** A screen whose content is the picker fragment's container (CustomizationPickerActivity). */
public interface ContentHost {
}
