/*
 * Builds an ActionModeHelper on construction and keeps it with the host. The helper's callback is
 * an adapter pointing back at this object, with defaults taken from ModeDefaults.DEFAULT and its
 * title, subtitle, custom view and tag all null.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeCallbackHelper implements ActionModeCallback {

    public final ActionModeHost host;
    public final ActionModeHelper actionModeHelper;

    public ActionMode actionMode;
    /**
     * Starts at 2, the same number passed as the adapter's kind.
     */
    public int mode;

    public ActionModeCallbackHelper(ActionModeHost host) {
        this.host = host;
        ActionModeCallbackAdapter callback = new ActionModeCallbackAdapter(2, this);
        ModeDefaults defaults = ModeDefaults.DEFAULT;
        ActionModeHelper helper = new ActionModeHelper();
        helper.callback = callback;
        helper.defaults = defaults;
        helper.title = null;
        helper.subtitle = null;
        helper.customView = null;
        helper.tag = null;
        this.actionModeHelper = helper;
        this.mode = 2;
    }
}
