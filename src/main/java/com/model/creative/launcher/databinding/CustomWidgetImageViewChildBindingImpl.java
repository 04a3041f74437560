package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.DataBinder;

/**
 * Binding for a single-view layout where the root is the ImageView itself.
 */
public final class CustomWidgetImageViewChildBindingImpl extends DataBinder {
    public static final int bindingVersion = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetImageViewChildBindingImpl(View view) {
        // There is no id map, so the root occupies slot 0 of a one-slot array.
        Object[] bindings = DataBinder.mapBindings(view, 1, null, null);
        super(0, view, null);
        // Slot 0 is the same view as the root, so this cast fixes the root's type to ImageView.
        ImageView imageView = (ImageView) bindings[0];
        imageView.setTag((Object) null);
        setRootTag(view);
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
}
