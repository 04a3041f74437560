/*
 * Refuses every action mode. onCreateActionMode returns false, so the mode is never started, and
 * the other callbacks do nothing.
 */
package com.model.creative.launcher;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class Folder$4
implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    public Folder$4() {
    }
}
