/*
 * Data binding for a layout whose LinearLayout root holds an icon ImageView and a label TextView.
 * The static table maps two view ids to slots 1 and 2 of the array that mapBindings fills, and
 * slot 0 holds the root. The layout binds no variables, so dirtyFlags only tracks whether a rebind
 * is pending. The constructor and invalidateAll set it to 1 and request a rebind; executeBindings
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class IconLabelBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdToIndex;
    public final ImageView iconView;
    public final TextView labelView;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363105, 1);
        viewIdToIndex.put(2131363107, 2);
    }

    public IconLabelBinding(View view) {
        super(null, view, 0);
        // Three slots: root, icon and label. The count must cover the highest index in
        // viewIdToIndex plus one.
        Object[] mapBindings = mapBindings(null, view, 3, null, viewIdToIndex);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        ImageView imageView = (ImageView) mapBindings[1];
        TextView textView = (TextView) mapBindings[2];
        this.iconView = imageView;
        this.labelView = textView;
        // Starts with all bits set; the synchronized write below narrows it to 1 before the first
        // rebind is requested.
        this.dirtyFlags = -1L;
        linearLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }
}
