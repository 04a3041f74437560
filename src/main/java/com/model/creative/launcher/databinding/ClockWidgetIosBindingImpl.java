package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.DataBinder;

/**
 * Binding for a layout with a merged root. The four ImageViews are themselves the top-level views.
 */
public final class ClockWidgetIosBindingImpl extends DataBinder {
    private long mDirtyFlags;

    public ClockWidgetIosBindingImpl(View[] viewArr) {
        // There is no id map, so the four views take slots 0 to 3 in the order they appear in
        // viewArr.
        Object[] bindings = DataBinder.mapBindings(viewArr, 4, null, null);
        // The first view in the array is used as the binding's root.
        View rootView = viewArr[0];
        ImageView imageView = (ImageView) bindings[0];
        ImageView imageView2 = (ImageView) bindings[1];
        ImageView imageView3 = (ImageView) bindings[2];
        ImageView imageView4 = (ImageView) bindings[3];
        super(0, rootView, null);
        this.mDirtyFlags = -1;
        imageView.setTag((Object) null);
        imageView2.setTag((Object) null);
        imageView3.setTag((Object) null);
        imageView4.setTag((Object) null);
        // All root views are tagged, not just viewArr[0].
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
}
