package unnamed;

/** The shortcut settings screen that holds `AppListAdapter` and `AppPickerAdapter`: reloads both lists from the saved shortcut list. */
public interface ShortcutListController {
    void refresh();
}
