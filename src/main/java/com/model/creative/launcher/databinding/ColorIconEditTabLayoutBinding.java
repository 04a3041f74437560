/*
 * Declares the base binding for a color-icon edit screen holding a TabLayout and a ViewPager2,
 * which are set once through the constructor. Its static inflate builds the concrete subclass from
 * the layout.
 */
package com.model.creative.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.model.creative.launcher.R;

public abstract class ColorIconEditTabLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    /**
     * These fields are final and assigned only in the constructor, so they keep pointing at the
     * views found when the binding was made.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ColorIconEditTabLayoutBinding(DataBindingComponent bindingComponent, View view, TabLayout tabLayout2, ViewPager2 viewPager2) {
        // Passes 0 observable fields to ViewDataBinding, so no field changes are tracked.
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    /** Inflates color_icon_edit_tab_layout and binds its tab strip and pager. */
    public static ColorIconEditTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new ColorIconEditTabLayoutBindingImpl(inflater.inflate(R.layout.color_icon_edit_tab_layout, root, attachToRoot));
    }
}
