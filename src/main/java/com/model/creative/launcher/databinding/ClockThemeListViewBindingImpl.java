/*
 * Holds the views of the clock theme picker's layout, found once by id when the binding is made.
 * With no variables or observed fields, binding only clears the dirty flag: mDirtyFlags is 1 while
 * a bind is due and 0 after executeBindings.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.model.creative.launcher.R;

/** The clock theme picker's layout (clock_theme_list_view): the theme list, the wallpaper-colour row, cancel and OK. */
public final class ClockThemeListViewBindingImpl extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array mapBindings fills; slot 0 is the root, which the
        // constructor reads as a LinearLayout.
        sViewsWithIds.put(R.id.clock_rv_view, 1);
        sViewsWithIds.put(R.id.adapt_wallpaper_color, 2);
        sViewsWithIds.put(R.id.wallpaper_color_switch, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    private long mDirtyFlags = -1;
    public final RecyclerView clockRvView;
    public final LinearLayout adaptWallpaperColor;
    public final SwitchMaterial wallpaperColorSwitch;
    public final TextView cancel;
    public final TextView ok;

    public ClockThemeListViewBindingImpl(View view) {
        // Six slots: the root and the five views with ids.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ClockThemeListViewBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        this.clockRvView = (RecyclerView) bindings[1];
        this.adaptWallpaperColor = (LinearLayout) bindings[2];
        this.wallpaperColorSwitch = (SwitchMaterial) bindings[3];
        this.cancel = (TextView) bindings[4];
        this.ok = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets it be found again from the view.
        setRootTag(view);
        synchronized (this) {
            // Marking it dirty before requestRebind makes the first pending bind run
            // executeBindings once.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
