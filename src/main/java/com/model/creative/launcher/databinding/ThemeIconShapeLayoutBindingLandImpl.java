/*
 * Binds the landscape theme icon shape layout, which has one ShapeableImageView where the portrait
 * layout has two, so its bindings array holds nine slots instead of ten. Each view is cast to
 * check its type. The binding keeps only a dirty bit, which is set at construction and by
 * invalidateAll and cleared by executeBindings.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;


public final class ThemeIconShapeLayoutBindingLandImpl extends ThemeIconShapeLayoutBinding  {

    /**
     * Slots run from 1 to 8 with no gap. For example, the id at slot 6 in the portrait binding
     * sits at slot 5 here, because one image view id is absent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362189, 1);
        sViewsWithIds.put(2131362891, 2);
        sViewsWithIds.put(2131363643, 3);
        sViewsWithIds.put(2131364436, 4);
        sViewsWithIds.put(2131363665, 5);
        sViewsWithIds.put(2131363015, 6);
        sViewsWithIds.put(2131362892, 7);
        sViewsWithIds.put(2131364468, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThemeIconShapeLayoutBindingLandImpl(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }
    private ThemeIconShapeLayoutBindingLandImpl(View view, Object[] bindings) {
        // Zero goes to numBindings and null to the component, matching the portrait binding.
        super(0, view, null);
        TextView titleView = (TextView) bindings[1];
        Guideline startGuideline = (Guideline) bindings[2];
        // This is slot 7 here and slot 8 in portrait, so any edit to sViewsWithIds must move these
        // indices with it.
        Guideline endGuideline = (Guideline) bindings[7];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[5];
        ShapeableImageView imageView = (ShapeableImageView) bindings[4];
        TextView secondTextView = (TextView) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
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
        // Reads under the same lock the writers use, so a 1 stored by invalidateAll on another
        // thread is seen.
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
