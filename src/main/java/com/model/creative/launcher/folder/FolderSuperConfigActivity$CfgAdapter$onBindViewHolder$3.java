/*
 * Keeps the tab strip in step with the pager: once CfgAdapter registers it on a ViewPager2, each
 * page change selects the tab at the same index.
 */
package com.model.creative.launcher.folder;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$3 extends ViewPager2.OnPageChangeCallback {
    final FolderSuperConfigActivity$CfgAdapter adapter;

    public FolderSuperConfigActivity$CfgAdapter$onBindViewHolder$3(FolderSuperConfigActivity$CfgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int i) {
        // The strip is read from the adapter at each call, so it follows the strip bound last;
        // with none bound, the page change is ignored.
        TabLayout tabLayout = this.adapter.getTabLayout();
        if (tabLayout != null) {
            TabLayout tabLayout2 = this.adapter.getTabLayout();
            tabLayout.selectTab(tabLayout2 != null ? tabLayout2.getTabAt(i) : null, true);
        }
    }
}
