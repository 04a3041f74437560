/*
 * Binds a view tree by extending ViewDataBinding directly and declaring its six view fields itself
 * instead of inheriting them. mapBindings fills seven slots; the constructor copies slots 1 to 6
 * into the fields, clears the root's tag and stores this binding there. mDirtyFlags is the only
 * mutable state. The constructor and invalidateAll set it to 1 and call requestRebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigMainLayoutBindingImpl extends ViewDataBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363630, 1);
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131362106, 3);
        sViewsWithIds.put(2131362168, 4);
        sViewsWithIds.put(2131363470, 5);
        sViewsWithIds.put(2131363223, 6);
    }
    public final ConstraintLayout bottomLayout;
    public final TextView cancel;
    public final RecyclerView configRv;
    public final FrameLayout loading;
    public final TextView ok;
    public final LinearLayout preview;

    public FolderSuperConfigMainLayoutBindingImpl(View view) {
        // Seven slots: slot 0 for the root and slots 1 to 6 for the six ids above.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }
    private FolderSuperConfigMainLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // Slot 3 becomes bottomLayout, 4 cancel, 2 configRv, 6 loading, 5 ok and 1 preview. A view
        // of another type at that id makes the cast throw.
        this.bottomLayout = (ConstraintLayout) bindings[3];
        this.cancel = (TextView) bindings[4];
        this.configRv = (RecyclerView) bindings[2];
        this.loading = (FrameLayout) bindings[6];
        this.ok = (TextView) bindings[5];
        this.preview = (LinearLayout) bindings[1];
        // The field has no initializer, so it holds 0 until this line. The value 1 set under the
        // lock below is what hasPendingBindings sees afterwards.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
