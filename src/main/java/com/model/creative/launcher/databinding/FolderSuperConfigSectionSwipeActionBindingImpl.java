/*
 * Binds the RadioGroup-rooted layout. mapBindings fills three slots: slot 0, the root, becomes
 * actionGroup in the parent, and slots 1 and 2 are cast to MaterialRadioButton here but kept only
 * in locals. The constructor and invalidateAll set the dirty flag, and executeBindings just clears
 * it because the layout has no variables or observed fields.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigSectionSwipeActionBindingImpl extends FolderSuperConfigSectionSwipeActionBinding {

    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364326, 1);
        sViewsWithIds.put(2131362224, 2);
    }

    public FolderSuperConfigSectionSwipeActionBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private FolderSuperConfigSectionSwipeActionBindingImpl(View view, Object[] bindings) {
        // actionGroup and the root are the same slot-0 view, so clearing actionGroup's tag below
        // also handles the root.
        super(null, view, (RadioGroup) bindings[0]);
        RadioGroup group = (RadioGroup) bindings[0];
        // These casts check the keyed views' types during construction; a layout with other view
        // types throws ClassCastException here.
        MaterialRadioButton button = (MaterialRadioButton) bindings[2];
        MaterialRadioButton button1 = (MaterialRadioButton) bindings[1];
        this.mDirtyFlags = -1;
        this.actionGroup.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // mark everything dirty so the first rebind runs
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
