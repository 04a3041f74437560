/*
 * Binds the dialog layout: seven keyed slots under a ConstraintLayout root, four of them exposed
 * as public fields. These are getVip (slot 6), watchButton (4), watchButtonGot (5) and
 * watchVideoCount (2). Slots 1, 3 and 7 are cast to FrameLayout and TextView but kept only as
 * locals. PrimeGuideActivityBindingImpl holds one as a contained binding and calls invalidateAll,
 * hasPendingBindings and executeBindings on it.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.R;

import androidx.databinding.ViewDataBinding;

public final class PrimeGuideDialogLayoutBindingImpl extends ViewDataBinding {

    private long mDirtyFlags;
    /**
     * Seven keys fill slots 1 to 7 of the bindings array; only get_vip is given by name.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout getVip;
    public final TextView watchButton;
    public final ImageView watchButtonGot;
    public final TextView watchVideoCount;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364736, 1);
        sViewsWithIds.put(2131364737, 2);
        sViewsWithIds.put(2131364738, 3);
        sViewsWithIds.put(2131364734, 4);
        sViewsWithIds.put(2131364735, 5);
        sViewsWithIds.put(R.id.get_vip, 6);
        sViewsWithIds.put(2131363687, 7);
    }

    public PrimeGuideDialogLayoutBindingImpl(View view) {
        // Eight slots: the root plus the seven keyed views.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private PrimeGuideDialogLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        // Held as a plain View after the cast, so this line only checks that slot 0 is a
        // ConstraintLayout.
        View rootLayout = (ConstraintLayout) bindings[0];
        TextView textView = (TextView) bindings[7];
        TextView watchButtonView = (TextView) bindings[4];
        ImageView watchButtonGotView = (ImageView) bindings[5];
        FrameLayout frameLayout1 = (FrameLayout) bindings[1];
        TextView watchVideoCountView = (TextView) bindings[2];
        TextView textView1 = (TextView) bindings[3];
        this.getVip = frameLayout;
        this.watchButton = watchButtonView;
        this.watchButtonGot = watchButtonGotView;
        this.watchVideoCount = watchVideoCountView;
        this.mDirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll sets the flag to 1 and requests a rebind. Because it is final, no subclass
        // can change what this call does while the object is still being built.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
    public final void invalidateAll() {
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
