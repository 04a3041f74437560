/*
 * Selecting a tab moves the ViewPager2 to the page at that tab's position with a smooth scroll.
 */
package com.model.creative.launcher.folder;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$4 implements TabLayout.OnTabSelectedListener {
    final ViewPager2 viewPager2;

    public FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$4(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselect and unselect change nothing; they only throw on a null tab.
        tab.getClass();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.viewPager2.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.getClass();
    }
}
