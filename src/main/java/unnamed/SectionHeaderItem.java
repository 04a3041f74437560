package unnamed;

/** A header shown above the option after it in its category's page; never an active option. */
public class SectionHeaderItem extends OptionItem {
    @Override
    public boolean isActive(Object host) {
        return false;
    }
}
