/*
 * Binds the super folder layout's views to typed references and keeps a dirty-flag word that
 * reports whether a rebind is pending. The public constructor collects the views into an
 * eight-slot array, and the private one casts each slot and passes them to
 * SuperFolderLayoutBinding. The layout has no variables, so executeBindings only clears the flags.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.folder.GifView;

import androidx.databinding.ViewDataBinding;

public final class SuperFolderLayoutBindingImpl extends SuperFolderLayoutBinding  {

    /**
     * Maps view ids to bindings slots 1 to 7, leaving slot 0 for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364311, 1);
        sViewsWithIds.put(2131364306, 2);
        sViewsWithIds.put(2131364308, 3);
        sViewsWithIds.put(2131364307, 4);
        sViewsWithIds.put(2131364310, 5);
        sViewsWithIds.put(2131364309, 6);
        sViewsWithIds.put(2131364313, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public SuperFolderLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }
    private SuperFolderLayoutBindingImpl(View view, Object[] bindings) {
        // The casts must match the slot order in sViewsWithIds: slot 1 must be a CardView and slot
        // 7 a RecyclerView, or construction fails with ClassCastException.
        super(null, view, (ImageView) bindings[2], (GifView) bindings[4], (GifView) bindings[3], (GifView) bindings[6], (GifView) bindings[5], (CardView) bindings[1], (FolderSuperLayout) bindings[0], (RecyclerView) bindings[7]);
        superFolderContent.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Marks bit 0 dirty, so hasPendingBindings reports true until the rebind requested
            // next runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
