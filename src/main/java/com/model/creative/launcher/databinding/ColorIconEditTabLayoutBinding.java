package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Holds the tab strip and its pager, which are passed in by the generated subclass.
 */
public abstract class ColorIconEditTabLayoutBinding extends DataBinder {
    public static final int bindingVersion = 0;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The 0 passed to super is the count of observed fields. This binding observes none.
     */
    public ColorIconEditTabLayoutBinding(BindingComponent bindingComponent, View view, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(0, view, bindingComponent);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }
}
