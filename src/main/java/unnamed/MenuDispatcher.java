/*
 * Passes menu item selections to a list of registered listeners and removes listeners together
 * with their lifecycle observer bindings. After each removal it runs the onUpdate callback.
 */
package unnamed;

import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuDispatcher {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final HashMap bindings = new HashMap();
    public final Runnable onUpdate;

    public MenuDispatcher(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    /**
     * Listeners are asked in list order and the first one that returns true stops the loop; if the
     * list is empty or no listener handles the item, it returns false. The copy-on-write iterator
     * works on a snapshot of the list.
     */
    public final boolean dispatchItemSelected(MenuItem menuItem) {
        Iterator iterator = this.listeners.iterator();

        boolean handled;
        do {
            if (!iterator.hasNext()) {
                return false;
            }
        } while (!((ObserverAdapter) iterator.next()).menuHandler.onMenuItemSelected(menuItem));
        handled = true;

        return handled;
    }

    public final void removeListener(ObserverEntry listener) {
        this.listeners.remove(listener);
        ListenerBinding binding = (ListenerBinding) this.bindings.remove(listener);
        if(binding!=null) {
            binding.owner.removeObserver(binding.observer);
            binding.observer = null;
        }
        // Runs even when the listener was not registered or had no binding.
        this.onUpdate.run();
    }
}
