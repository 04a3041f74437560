/*
 * Hosts two pages, latest wallpapers and categories, in a ViewPager tied to a tab bar. selectTab
 * keeps currentTab, the pager and the tab bar in step, and swipes reach it through onPageSelected.
 * onCreate also starts WpaperConfigService and registers a receiver for the online-wallpaper
 * action, which onDestroy unregisters. onStart forwards to the latest view and, when
 * pendingRefresh is set, reloads both pages once and clears the flag.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import unnamed.SelectClickListener;
import unnamed.ActionClickListener;
import unnamed.SwitchAdapter;
import unnamed.MultiplexedReceiver;
import unnamed.PageChangeListener;
import unnamed.MultiTypePagerAdapter;
import unnamed.ActivityInnerTabHostBinding;
import unnamed.WallpaperLikes;
import unnamed.ContextCompatHelper;
import unnamed.LatestTabListener;

@Deprecated
public class WallpaperTabActivity extends AppCompatActivity implements PageChangeListener {
    public static final int DEFAULT_TAB = 0;

    public final void selectTab(int tab) {
        // The equality guard stops setCurrentItem from re-entering through onPageSelected, and it
        // skips redundant tab-bar updates.
        if (this.currentTab != tab) {
            this.currentTab = tab;
            this.binding.viewPager.setCurrentItem(this.currentTab);
            this.binding.tabBar.setCurrentTab(this.currentTab);
        }
    }

    public WallpaperCategoryView categoryView;
    public int currentTab;
    public ActivityInnerTabHostBinding binding;
    public WallpaperLatestView latestView;
    /**
     * List order gives the page indices: 0 is latest and 1 is categories, matching the tab ids
     * added in onCreate.
     */
    public final ArrayList pageViews = new ArrayList<>();
    /**
     * When true, the next onStart refreshes both pages and clears the flag.
     */
    public boolean pendingRefresh;
    public MultiplexedReceiver wallpaperReceiver;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        this.latestView.getClass();
        this.categoryView.getClass();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so wallpaper state is ready before the pages are created.
        WallpaperLikes.init();
        super.onCreate(bundle);
        this.binding = (ActivityInnerTabHostBinding) DataBindingUtil.setContentView(this, R.layout.activity_inner_tab_host);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.latestView = new WallpaperLatestView(this, null);
        WallpaperCategoryView categoryView = new WallpaperCategoryView(this);
        this.categoryView = categoryView;
        // The bundle is null on a first start and holds saved state after a recreate.
        categoryView.restoreState(bundle);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        // Each page is added right before its tab, so tab id 0 and 1 line up with adapter
        // positions.
        this.pageViews.add(this.latestView);
        this.binding.tabBar.addTab(0, getString(R.string.latest), new LatestTabListener(this));
        this.pageViews.add(this.categoryView);
        this.binding.tabBar.addTab(1, getString(R.string.categories), new SwitchAdapter(13, this));
        this.currentTab = DEFAULT_TAB;
        this.binding.viewPager.setAdapter(new MultiTypePagerAdapter(this.pageViews));
        this.binding.viewPager.setCurrentItem(this.currentTab);
        this.binding.tabBar.setCurrentTab(this.currentTab);
        this.binding.viewPager.addOnPageChangeListener(this);
        this.binding.actionButton.setOnClickListener(new ActionClickListener(17, this));
        boolean equals = "launcher.pie.launcher".equals(getPackageName());
        boolean equals2 = "launcher.mi.launcher".equals(getPackageName());
        boolean equals3 = "launcher.note10.launcher".equals(getPackageName());
        boolean equals4 = "launcher.d3d.launcher".equals(getPackageName());
        // The launcher button appears only when the package name is one of these four; in any
        // other package it keeps its layout visibility.
        if (equals || equals2 || equals3 || equals4) {
            this.binding.launcherButton.setVisibility(View.VISIBLE);
            this.binding.launcherButton.setOnClickListener(new SelectClickListener(12, this));
        }
        ActivityInnerTabHostBinding binding = this.binding;
        // Linking the tab bar happens after the adapter is set, so the pager already has its two
        // pages.
        binding.tabBar.setViewPager(binding.viewPager);
        WpaperConfigService.start(this);
        this.wallpaperReceiver = new MultiplexedReceiver(22, this);
        ContextCompatHelper.registerReceiver(this, this.wallpaperReceiver, new IntentFilter("com.welrovan.theme_WALLPAPER_ONLINE_ACTION"), 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WallpaperLatestView latest = this.latestView;
        if (latest != null) {
            latest.onDestroy();
        }
        try {
            // unregisterReceiver throws when the receiver isn't registered, and that case is
            // ignored here.
            unregisterReceiver(this.wallpaperReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(float offset, int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public final void onStart() {
        super.onStart();
        WallpaperLatestView latest = this.latestView;
        if (latest != null) {
            latest.onStart();
        }
        // Both pages reload once, then the flag is cleared so later onStart calls only forward to
        // the latest view.
        if (this.pendingRefresh) {
            WallpaperLatestView latestToRefresh = this.latestView;
            if (latestToRefresh != null) {
                latestToRefresh.refresh();
            }
            WallpaperCategoryView category = this.categoryView;
            if (category != null) {
                category.reload();
            }
            this.pendingRefresh = false;
        }
    }
}
