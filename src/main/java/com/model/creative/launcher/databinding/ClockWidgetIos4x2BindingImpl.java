/*
 * Binds a clock layout made of four repeated groups, each a ConstraintLayout holding four
 * ImageViews and a TextView, and hands each of these views to the superclass constructor. The
 * public constructor maps the view tree into a 29-slot array. The private constructor casts those
 * slots to widget types, clears the root's tag and records this binding on the root view.
 * mDirtyFlags is the only state: 1 means a bind is owed and 0 means it is done. Every access to it
 * holds the instance lock.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ClockWidgetIos4x2BindingImpl extends ClockWidgetIos4x2Binding {
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root and is not listed, so
     * the 28 entries plus the root make up the 29 slots requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots run in strides of seven. Each group starts with a container at 1, 8, 15 or 22, and
        // its ImageViews take the next four slots. Its TextView sits six past the start, so group
        // two has its container at 8, images at 9 to 12 and text at 14.
        sViewsWithIds.put(2131363077, 1);
        sViewsWithIds.put(2131362240, 2);
        sViewsWithIds.put(2131362246, 3);
        sViewsWithIds.put(2131362251, 4);
        sViewsWithIds.put(2131362257, 5);
        sViewsWithIds.put(2131363086, 6);
        sViewsWithIds.put(2131363081, 7);
        sViewsWithIds.put(2131363078, 8);
        sViewsWithIds.put(2131362241, 9);
        sViewsWithIds.put(2131362247, 10);
        sViewsWithIds.put(2131362252, 11);
        sViewsWithIds.put(2131362258, 12);
        sViewsWithIds.put(2131363087, 13);
        sViewsWithIds.put(2131363082, 14);
        sViewsWithIds.put(2131363079, 15);
        sViewsWithIds.put(2131362242, 16);
        sViewsWithIds.put(2131362248, 17);
        sViewsWithIds.put(2131362253, 18);
        sViewsWithIds.put(2131362259, 19);
        sViewsWithIds.put(2131363088, 20);
        sViewsWithIds.put(2131363083, 21);
        sViewsWithIds.put(2131363080, 22);
        sViewsWithIds.put(2131362243, 23);
        sViewsWithIds.put(2131362249, 24);
        sViewsWithIds.put(2131362254, 25);
        sViewsWithIds.put(2131362260, 26);
        sViewsWithIds.put(2131363089, 27);
        sViewsWithIds.put(2131363084, 28);
    }

    public ClockWidgetIos4x2BindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds));
    }

    private ClockWidgetIos4x2BindingImpl(View view, Object[] bindings) {
        // Argument order matters here. The images are passed by their position within each group
        // (2, 9, 16, 23, then 3, 10, 17, 24 and so on), followed by the four containers, the four
        // TextViews and the root. A view of another type at any slot fails its cast with
        // ClassCastException.
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[16],
                (ImageView) bindings[23], (ImageView) bindings[3], (ImageView) bindings[10], (ImageView) bindings[17],
                (ImageView) bindings[24], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[18],
                (ImageView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[12], (ImageView) bindings[19],
                (ImageView) bindings[26], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[22], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[21], (TextView) bindings[28], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.iosClockParent.setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Marks a bind as owed before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a bind pass only clears the owed flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return false;
    }
}
