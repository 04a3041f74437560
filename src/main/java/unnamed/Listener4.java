package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * AppCompat's menu callback (an item picked, the menu about to show) under the names its
 * implementers here give it.
 */
public interface Listener4 extends MenuBuilder.Callback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void onMenuPrepared(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onMenuItemClick(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuPrepared(menu);
    }
}
