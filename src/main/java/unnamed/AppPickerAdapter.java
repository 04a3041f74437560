package unnamed;

import java.util.List;

/**
 * The control center's shortcut settings: the apps that can be added to the panel
 * (`ActionClickListener2` kind 2 adds one, up to eight). After a change the screen's controller
 * reloads both lists.
 */
public final class AppPickerAdapter {
    public final ShortcutListController controller;
    public final List apps;

    public AppPickerAdapter(ShortcutListController controller, List apps) {
        this.controller = controller;
        this.apps = apps;
    }
}
