/*
 * ArrayList that reports each structural change to a ListObserver as a kind code plus
 * ListObserver.range(start, count): 2 for insertions, 4 for removals and 1 for set. Alongside the
 * list it keeps marginsByView, which maps each view added through add(Object) to its bottom
 * margin. Only add(Object) and addViewWithMargin write that map, and only remove(Object) deletes
 * from it, so index-based removal, removeRange, clear and set leave entries behind. Lookups accept
 * only View or null and answer false or -1 for any other type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ObservableViewList extends ArrayList implements List {
    public final transient ListObserver observer = new ListObserver();
    public final HashMap marginsByView = new HashMap();

    /**
     * The margin defaults to 0 when the view has no layout params or they are not
     * MarginLayoutParams; adding the same view twice overwrites its entry with the current margin.
     */
    public final void addViewWithMargin(View view) {
        appendItem(view);
        int margin = 0;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            margin = ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
        }
        this.marginsByView.put(view, margin);
    }

    @Override
    public final void add(int i, Object obj) {
        super.add(i, obj);
        notifyRangeChanged(i, 1);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The size is taken before adding so the event covers only the new tail: 3 items plus 2
        // more gives range(3, 2).
        int size = size();
        boolean addAll = super.addAll(collection);
        if (addAll) {
            notifyRangeChanged(size, size() - size);
        }
        return addAll;
    }

    public final boolean appendItem(Object view) {
        super.add(view);
        notifyRangeChanged(size() - 1, 1);
        return true;
    }

    @Override
    public final void clear() {
        // The size is read before clearing, and an already empty list sends no event.
        int size = size();
        super.clear();
        if (size != 0) {
            ListObserver listObserver = this.observer;
            if (listObserver != null) {
                listObserver.dispatch(this, 4, ListObserver.range(0, size));
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null || obj instanceof View) {
            return super.contains((View) obj);
        }
        return false;
    }

    public final void notifyRangeChanged(int i, int i2) {
        ListObserver listObserver = this.observer;
        if (listObserver != null) {
            listObserver.dispatch(this, 2, ListObserver.range(i, i2));
        }
    }

    /**
     * Removes the first match only, through remove(int), which sends the removal event.
     */
    public final boolean removeItem(Object view) {
        int indexOf = indexOf(view);
        if (indexOf < 0) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null || obj instanceof View) {
            return super.indexOf((View) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || obj instanceof View) {
            return super.lastIndexOf((View) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof View)) {
            return false;
        }
        boolean removeItem = removeItem((View) obj);
        // The margin entry is dropped even if another copy of the same view is still in the list.
        if (removeItem) {
            this.marginsByView.remove(obj);
        }
        return removeItem;
    }

    @Override
    public final void removeRange(int i, int i2) {
        super.removeRange(i, i2);
        // The count is the length of the half-open span, so removeRange(2, 5) reports range(2, 3).
        int i3 = i2 - i;
        ListObserver listObserver = this.observer;
        if (listObserver != null) {
            listObserver.dispatch(this, 4, ListObserver.range(i, i3));
        }
    }

    @Override
    public final Object set(int i, Object view) {
        Object view2 = super.set(i, view);
        ListObserver listObserver = this.observer;
        if (listObserver != null) {
            listObserver.dispatch(this, 1, ListObserver.range(i, 1));
        }
        return view2;
    }

    @Override
    public final boolean add(Object obj) {
        // Routes every plain add through addViewWithMargin, so a non-View argument fails the cast
        // with ClassCastException.
        addViewWithMargin((View) obj);
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean addAll = super.addAll(i, collection);
        if (addAll) {
            notifyRangeChanged(i, collection.size());
        }
        return addAll;
    }

    @Override
    public final Object remove(int i) {
        Object view = super.remove(i);
        ListObserver listObserver = this.observer;
        if (listObserver != null) {
            listObserver.dispatch(this, 4, ListObserver.range(i, 1));
        }
        return view;
    }

    public ObservableViewList() {
    }
}
