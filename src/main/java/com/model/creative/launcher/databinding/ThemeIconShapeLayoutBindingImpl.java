/*
 * Binds the portrait theme icon shape layout, a ConstraintLayout root with nine listed views: two
 * TextViews, two Guidelines, two RecyclerViews, an inner ConstraintLayout and two
 * ShapeableImageViews. It extends ThemeIconShapeLayoutBinding, whose constructor takes its
 * arguments in a different order from ViewDataBinding. Only the views' types are checked, and the
 * class keeps one dirty bit that executeBindings clears.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;


public final class ThemeIconShapeLayoutBindingImpl extends ThemeIconShapeLayoutBinding  {

    /**
     * Nine ids fill slots 1 to 9. The landscape binding uses the same ids minus one
     * ShapeableImageView, so slot numbers differ between the two.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362189, 1);
        sViewsWithIds.put(2131362891, 2);
        sViewsWithIds.put(2131363643, 3);
        sViewsWithIds.put(2131364436, 4);
        sViewsWithIds.put(2131364437, 5);
        sViewsWithIds.put(2131363665, 6);
        sViewsWithIds.put(2131363015, 7);
        sViewsWithIds.put(2131362892, 8);
        sViewsWithIds.put(2131364468, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThemeIconShapeLayoutBindingImpl(View view) {
        // Ten slots: the root plus the nine listed views.
        this(view, mapBindings(null, view, 10, null, sViewsWithIds));
    }
    private ThemeIconShapeLayoutBindingImpl(View view, Object[] bindings) {
        // ThemeIconShapeLayoutBinding takes numBindings first and the component last, so this
        // passes zero observed fields and a null component.
        super(0, view, null);
        TextView titleView = (TextView) bindings[1];
        Guideline startGuideline = (Guideline) bindings[2];
        Guideline endGuideline = (Guideline) bindings[8];
        RecyclerView recyclerView = (RecyclerView) bindings[7];
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        RecyclerView secondRecyclerView = (RecyclerView) bindings[6];
        ShapeableImageView imageView = (ShapeableImageView) bindings[4];
        // Slot 5 exists only in this layout; slots 4 and 5 must both be ShapeableImageViews.
        ShapeableImageView secondImageView = (ShapeableImageView) bindings[5];
        TextView secondTextView = (TextView) bindings[9];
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
