/*
 * Binds a screen whose NestedScrollView root (slot 0) holds a LinearLayout (slot 1) with an
 * included dialog layout (slot 2) and a WebView found by id (slot 3). The included layout's
 * binding is registered with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each reach into it, so parent and child are invalidated, queried and flushed
 * together. This binding's own dirty flag uses the value 2.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.model.creative.launcher.R;

import androidx.databinding.ViewDataBinding;

public final class PrimeGuideActivityBindingImpl extends ViewDataBinding {

    private long mDirtyFlags;
    /**
     * Sized to the four binding slots; only index 1, the LinearLayout hosting the include, gets
     * include data.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    public final PrimeGuideDialogLayoutBindingImpl primeGuideContainer;
    public final WebView webview;

    static
    {
        // the dialog layout is included inside the view at index 1, bound at index 2
        String[] layouts = {"prime_guide_dialog_layout"};
        int[] indexes = {2};
        int[] layoutIds = {R.layout.prime_guide_dialog_layout};
        ((String[][]) sIncludes.layouts)[1] = layouts;
        ((int[][]) sIncludes.indexes)[1] = indexes;
        ((int[][]) sIncludes.layoutIds)[1] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    public PrimeGuideActivityBindingImpl(View view) {
        // Passing sIncludes makes mapBindings put a binding for the included layout into slot 2,
        // not just its view.
        this(view, mapBindings(null, view, 4, sIncludes, sViewsWithIds));
    }

    private PrimeGuideActivityBindingImpl(View view, Object[] bindings) {
        // The third argument, 1, is the count of observed local fields given to ViewDataBinding.
        super(null, view, 1);
        // The cast requires the binding created for the include to be a
        // PrimeGuideDialogLayoutBindingImpl; otherwise construction throws ClassCastException.
        PrimeGuideDialogLayoutBindingImpl primeGuideDialogLayoutBindingImpl = (PrimeGuideDialogLayoutBindingImpl) bindings[2];
        WebView webView = (WebView) bindings[3];
        this.primeGuideContainer = primeGuideDialogLayoutBindingImpl;
        this.webview = webView;
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(primeGuideDialogLayoutBindingImpl);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the child as well, so the first pass also flushes the included layout.
        this.primeGuideContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs after this binding's flag is cleared, so a pending child is flushed in the same
        // pass (the contained binding's own executePendingBindings would hand back to this one).
        executeBindingsOn(this.primeGuideContainer);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this binding's lock; the child guards its own flag.
        if (this.primeGuideContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Propagates the invalidation so the child reports pending work until the next
        // executeBindings reaches it.
        this.primeGuideContainer.invalidateAll();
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
