package unnamed;

/** An option of a tabbed options section, under its category's tab (Dispatcher.bindTabs). */
public abstract class OptionItem {
    public String category;

    /** Whether this option is the one the host now uses. */
    public abstract boolean isActive(Object host);
}
