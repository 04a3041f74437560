package unnamed;

import java.util.List;

/**
 * The control center's shortcut settings: the list of apps already on the panel
 * (`ActionClickListener2` kind 0 takes one off). After a change the screen's controller reloads
 * both lists.
 */
public final class AppListAdapter {
    public final ShortcutListController controller;
    public final List apps;

    public AppListAdapter(ShortcutListController controller, List apps) {
        this.controller = controller;
        this.apps = apps;
    }
}
