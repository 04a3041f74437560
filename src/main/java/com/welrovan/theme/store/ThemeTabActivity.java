/*
 * Shows two pages, a ThemeLatestView and a ThemeCategoryView, in a ViewPager beneath a ThemeTab
 * strip. onCreate adds each page to pages in the same order as its tab, so tab index and page
 * index match. It wires the pager to this activity, which recolours the tabs, and to the strip,
 * which moves the indicator. One receiver is registered for two theme broadcasts and unregistered
 * in onDestroy. onStart reloads both pages once whenever needsRefresh has been set.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import unnamed.SelectClickListener;
import unnamed.ActionClickListener;
import unnamed.SwitchAdapter;
import unnamed.DisplayUtils;
import unnamed.MultiplexedReceiver;
import unnamed.PageChangeListener;
import unnamed.MultiTypePagerAdapter;
import unnamed.ContextCompatHelper;
import unnamed.FabAnimatorHolder;

@Deprecated
public class ThemeTabActivity extends AppCompatActivity implements PageChangeListener {
    /**
     * Static, so every instance shares it; this class only ever sets it to true.
     */
    public static boolean isTablet;
    public ThemeTab        themeTab;
    public ViewPager       viewPager;
    public ImageView       headerImage;
    /**
     * Read and cleared in onStart, so one refresh happens for each time it is set.
     */
    public boolean         needsRefresh;
    public int             currentTab;
    public ThemeLatestView latestView;
    public ThemeCategoryView categoryView;

    /// 页面列表
    public final ArrayList pages = new ArrayList<>();
    public MultiplexedReceiver receiver;

    /**
     * Ignores a repeated selection and does nothing before viewPager is found.
     */
    public final void selectTab(int position) {
        if (currentTab != position) {
            if (viewPager != null) {
                // currentTab is updated before setCurrentItem, so any onPageSelected this triggers
                // stops at the equality check above.
                currentTab = position;
                viewPager.setCurrentItem(position);
                themeTab.setCurrentTab(currentTab);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (DisplayUtils.finishOnBack) finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_tab);
        // 仅支持竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ThemeConfigService.start(this);

        {
            // 计算屏幕对角线尺寸（英寸）
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int densityDpi = dm.densityDpi;
            int width = display.getWidth();
            int height = display.getHeight();
            // Example: 1080 by 1920 at 480 dpi gives sqrt(4852800), about 2203, divided by 480,
            // about 4.59 inches, which leaves isTablet unchanged.
            float screenInches = (float) Math.sqrt((height * height) + (width * width)) / densityDpi;
            if (screenInches < 4.1D) {
                isTablet = true;
            }
        }

        Window window = getWindow();
        if (window != null) {
            // Drops the window background, so only the layout's own backgrounds are drawn.
            window.setBackgroundDrawable(null);
        }

        String info = AppConstants.getAppliedTheme(this);
        latestView   = new ThemeLatestView(this, null, 6, 0);
        // On a fresh start savedInstanceState is null, and that is passed on as it is.
        latestView.restoreState(savedInstanceState);
        categoryView = new ThemeCategoryView(this);
        categoryView.setApply(info);
        categoryView.restoreState(savedInstanceState);
        themeTab     = findViewById(R.id.theme_tab);
        viewPager    = findViewById(R.id.theme_pager);
        headerImage  = findViewById(R.id.theme_cmswallpaper);

        // 第一个选项卡，最新主题
        {
            ThemeLatestView latestView = this.latestView;
            ArrayList pages = this.pages;
            pages.add(latestView);
            // Paired with page index 0.
            themeTab.addTab(0, getString(R.string.live_wallpaper_latest), new SwitchAdapter(6, this));
        }

        // 第二个选项卡，主题分类
        {
            ThemeCategoryView categoryView = this.categoryView;
            ArrayList pages = this.pages;
            pages.add(categoryView);
            // Paired with page index 1.
            themeTab.addTab(1, getString(R.string.live_wallpaper_categories), new FabAnimatorHolder(23, this));
        }

        // 默认选中第一个选项卡
        currentTab = 0;
        viewPager.setAdapter(new MultiTypePagerAdapter(pages));
        viewPager.setCurrentItem(currentTab);
        themeTab.setCurrentTab(currentTab);
        // This replaces the pager's single legacy listener, while setViewPager adds the strip
        // through addOnPageChangeListener, so both receive page events.
        viewPager.setOnPageChangeListener(this);

        // 返回按钮
        View backView = findViewById(R.id.btn_back);
        if (backView != null) {
            backView.setOnClickListener(new SelectClickListener(9, this));
        }
        ImageView headerImage = this.headerImage;
        if (headerImage != null) {
            headerImage.setVisibility(View.GONE);
        }
        // Runs after both tabs exist, so the indicator is placed on a real child.
        themeTab.setViewPager(viewPager);
        headerImage.setOnClickListener(new ActionClickListener(13, this));

        receiver = new MultiplexedReceiver(21, this);
        {
            // The same receiver object is used for both actions, so the single unregisterReceiver
            // in onDestroy removes both registrations.
            ContextCompatHelper.registerReceiver(this, receiver, new IntentFilter(
                    "com.welrovan.themeaction_uninstalled_theme"), 4);
            ContextCompatHelper.registerReceiver(this, receiver, new IntentFilter(
                    "com.welrovan.themeaction_installed_theme"), 4);
        }
        MobclickThemeReceiver.logEvent(getApplicationContext(), "themeStoreOnCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.latestView != null) {
            this.latestView.needsLoad = false;
        }
        unregisterReceiver(this.receiver);
    }

    @Override
    public final void onPageSelected(int position) {
        selectTab(position);
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) { }

    @Override
    public final void onPageScrollStateChanged(int state) { }

    @Override
    public final void onStart() {
        super.onStart();
        ThemeLatestView latestView = this.latestView;
        // Both pages reload together, and only when the flag was set since the last start.
        if (this.needsRefresh) {
            latestView.showLoading();
            this.categoryView.reload();
            this.needsRefresh = false;
        }
    }
}
