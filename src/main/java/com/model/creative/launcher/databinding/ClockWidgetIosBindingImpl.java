/*
 * Binds a layout whose top level is an array of views rather than a single root, covering four
 * ImageViews. The public constructor maps all the roots into four slots, and the private
 * constructor clears each image's tag and registers this binding on every root. mDirtyFlags tracks
 * whether a bind is owed, under the instance lock.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ClockWidgetIosBindingImpl extends ViewDataBinding {
    private long mDirtyFlags;

    public ClockWidgetIosBindingImpl(View[] viewArr) {
        // Passes no id map, so the four slots are filled only from views carrying binding tags
        // across the root array.
        this(viewArr, ViewDataBinding.mapBindings(null, viewArr, 4, null, null));
    }

    private ClockWidgetIosBindingImpl(View[] viewArr, Object[] bindings) {
        // The first view of the array serves as the root given to the superclass.
        super(null, viewArr[0], 0);
        ImageView imageView = (ImageView) bindings[0];
        ImageView imageView2 = (ImageView) bindings[1];
        ImageView imageView3 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[3];
        this.mDirtyFlags = -1;
        imageView.setTag((Object) null);
        imageView2.setTag((Object) null);
        imageView3.setTag((Object) null);
        imageView4.setTag((Object) null);
        // Records this binding on every view in the array, not only the first, so it can be found
        // from any of them.
        setRootTag(viewArr);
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
