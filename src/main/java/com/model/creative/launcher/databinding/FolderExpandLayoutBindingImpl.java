/*
 * Builds FolderExpandLayoutBinding from a view tree whose root must be a FolderExpandLayout.
 * mapBindings fills ten slots; seven of them are cast and handed to the base class, and the root's
 * tag is swapped for this binding. Pending work is tracked only by mDirtyFlags. The constructor
 * and invalidateAll set it and call requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.model.creative.launcher.FolderExpandLayout;

import androidx.databinding.ViewDataBinding;

public final class FolderExpandLayoutBindingImpl extends FolderExpandLayoutBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362719, 1);
        sViewsWithIds.put(2131362714, 2);
        sViewsWithIds.put(2131362716, 3);
        sViewsWithIds.put(2131362715, 4);
        sViewsWithIds.put(2131362718, 5);
        sViewsWithIds.put(2131362717, 6);
        sViewsWithIds.put(2131363881, 7);
        sViewsWithIds.put(2131362801, 8);
        sViewsWithIds.put(2131362802, 9);
    }

    public FolderExpandLayoutBindingImpl(View view) {
        // Ten slots: the root in slot 0 and the nine ids above in slots 1 to 9.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }
    private FolderExpandLayoutBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is expandFolderBg,
        // 4 expandFolderBgLb, 3 expandFolderBgLt, 6 expandFolderBgRb, 5 expandFolderBgRt, 1 the
        // CardView and 7 the NestedScrollView.
        super(null, view
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CardView) bindings[1]
            , (NestedScrollView) bindings[7]
            );
        ((FolderExpandLayout) bindings[0]).setTag(null);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
