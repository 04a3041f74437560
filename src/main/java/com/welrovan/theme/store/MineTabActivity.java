/*
 * Hosts the user's own themes, wallpapers, live wallpapers and icon packs as ViewPager pages, kept
 * in step with a ThemeTab header. onCreate builds each page and calls setApply before restoreState
 * on the theme and icon pages. It also picks the start page from the EXTRA_CURRENT_THEME extra.
 * Lifecycle callbacks drive the pages: onStart calls the tab page's onHide, onStop its onRelease,
 * and onDestroy calls onShow on the theme, icon and wallpaper pages. onResume reloads the theme
 * and icon pages only when the applied theme differs from currentTheme. A receiver registered in
 * onCreate is unregistered in onDestroy.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.AppConstants;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;

import java.util.ArrayList;

import unnamed.CropPhotoCallback;
import unnamed.ContextHolder;
import unnamed.EventReceiver;
import unnamed.FabAnimatorHolder;
import unnamed.ContextCompatHelper;
import unnamed.DefaultFlags;
import unnamed.MultiTypePagerAdapter;
import unnamed.ObjectDispatcher;
import unnamed.PageChangeListener;
import unnamed.WallpaperLikes;
import unnamed.AppStateHolder;

@Deprecated
public class MineTabActivity extends AppCompatActivity implements PageChangeListener {
    public String currentTheme;
    public View wallpaperContainer;
    public ThemeTab themeTab;
    public ViewPager viewPager;
    public MineWallpaperRecyclerView wallpaperRecycler;
    public final ArrayList pages = new ArrayList();
    public MineWallpaperView wallpaperView;
    public TabView tabView;
    public MineIconPackView iconPackView;
    public int currentPage;
    public boolean needsRefresh;
    public EventReceiver themeReceiver;

    /**
     * The currentPage check stops a loop when setCurrentItem fires onPageSelected back into this
     * method. Nothing happens before onCreate has set viewPager.
     */
    public final void selectPage(int page) {
        if (this.currentPage != page) {
            if (this.viewPager != null) {
                this.currentPage = page;
                this.viewPager.setCurrentItem(this.currentPage);
                this.themeTab.setCurrentTab(this.currentPage);
            }

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the theme and still-image wallpaper pages. The icon page is only
        // dereferenced, so a null iconPackView throws before the wallpaper page is reached.
        this.tabView.handleResult(requestCode, resultCode, data);
        this.iconPackView.getClass();
        this.wallpaperView.handleResult(requestCode, resultCode, data);
    }

    /** The live wallpaper page's ask to read the pictures (AppStateHolder.showPromptIfNeeded) was answered. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED; an empty grantResults array counts as refused.
        AppStateHolder.onPromptAnswered(grantResults.length > 0 && grantResults[0] == 0);
    }

    @Override
    public final void onBackPressed() {
        // Back always finishes the activity rather than taking the default path.
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WallpaperLikes.init();
        super.onCreate(bundle);
        setContentView(R.layout.activity_theme_mine);
        // 1 is SCREEN_ORIENTATION_PORTRAIT, so the screen stays in portrait.
        setRequestedOrientation(1);
        String appliedTheme = AppConstants.getAppliedTheme(this);
        this.currentTheme = appliedTheme;
        // Inflated with no parent; the pager adapter attaches it later.
        this.tabView = (TabView) LayoutInflater.from(this).inflate(R.layout.part_theme_tab_mine_theme, null);
        this.tabView.setApply(appliedTheme);
        this.tabView.restoreState(bundle);
        this.iconPackView = new MineIconPackView(this);
        // The icon page's restoreState loads its list and marks the applied pack from
        // applyPackage, so setApply has to come first.
        this.iconPackView.setApply(appliedTheme);
        this.iconPackView.restoreState(bundle);
        this.wallpaperView = new MineWallpaperView(this, null);
        this.wallpaperView.restoreState(bundle);
        this.wallpaperContainer = LayoutInflater.from(this).inflate(R.layout.part_theme_tab_mine_wallpaper, null);
        this.wallpaperRecycler = this.wallpaperContainer.findViewById(R.id.wallpaperRecycler);
        // The live wallpaper list is set to offer DIY, picture-motion and video entries, with type
        // 0.
        this.wallpaperRecycler.setAddDiy(true);
        this.wallpaperRecycler.setAddPicMotion(true);
        this.wallpaperRecycler.setAddVideo(true);
        this.wallpaperRecycler.setType(0);
        Window window = this.getWindow();
        if (window != null) {
            // A null background means the window draws nothing behind the pages.
            window.setBackgroundDrawable(null);
        }

        this.themeTab = findViewById(R.id.themeTab);
        this.viewPager = findViewById(R.id.viewPager);
        // Page order is theme, wallpaper, live wallpaper, icon. The tab ids passed to addTab below
        // follow the same order, so tab index and pager index agree while the live wallpaper page
        // is present.
        this.pages.add(this.tabView);
        this.pages.add(this.wallpaperView);
        if (this.wallpaperContainer != null) {
            this.pages.add(this.wallpaperContainer);
        }

        this.pages.add(this.iconPackView);
        this.themeTab.addTab(0, this.getString(R.string.theme), new ContextHolder(16, this));
        this.themeTab.addTab(1, this.getString(R.string.wallpaper), new FabAnimatorHolder(2, this));
        if (this.wallpaperContainer != null) {
            this.themeTab.addTab(2, this.getString(R.string.live_wallpaper), new CropPhotoCallback(this));
        }

        this.themeTab.addTab(3, this.getString(R.string.icon), new ObjectDispatcher(4, this));
        // Extra value 3 opens the icon page. indexOf finds it, so the index stays right even
        // without the live wallpaper page. Any other value, or no extra, starts on page 0.
        int extraTheme = this.getIntent().getIntExtra("EXTRA_CURRENT_THEME", 0);
        if (extraTheme == 3) {
            this.currentPage = this.pages.indexOf(this.iconPackView);
        } else {
            this.currentPage = 0;
        }

        this.viewPager.setAdapter(
                new MultiTypePagerAdapter(this.pages));
        this.viewPager.setCurrentItem(this.currentPage);
        this.themeTab.setCurrentTab(this.currentPage);
        // The start page is written to the header both through setCurrentTab and directly to
        // currentPosition before the pager is attached to it.
        this.themeTab.currentPosition = this.currentPage;
        this.viewPager.addOnPageChangeListener(this);
        this.themeTab.setViewPager(this.viewPager);
        // Registration failure is only printed, which leaves the screen without updates for these
        // five actions.
        this.themeReceiver = new EventReceiver(7, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("action_download_and_apply_theme");
        filter.addAction("action_mine_data_change");
        filter.addAction("action_favorite_data_change");

        try {
            ContextCompatHelper.registerReceiver(this, this.themeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each page's onShow serves as teardown here, releasing adapters and emptying lists. The
        // null checks let onDestroy complete for pages that were never created.
        if (this.tabView != null) {
            this.tabView.onShow();
        }

        MineIconPackView iconPack = this.iconPackView;
        if (iconPack != null) {
            iconPack.onShow();
        }

        MineWallpaperView wallpaper = this.wallpaperView;
        if (wallpaper != null) {
            wallpaper.onShow();
        }

        this.unregisterReceiver(this.themeReceiver);
        DefaultFlags.release(this);
    }

    @Override
    public final void onPageScrolled(float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.selectPage(position);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.tabView != null) {
            this.tabView.getClass();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads happen only when the applied theme changed since onCreate or the last resume.
        // For example, returning after a theme was applied elsewhere reloads both pages once.
        if (this.tabView != null) {
            String appliedTheme;
            if (!TextUtils.equals(
                    this.currentTheme,
                    appliedTheme = AppConstants.getAppliedTheme(this))) {
                this.currentTheme = appliedTheme;
                this.tabView.setApply(appliedTheme);
                this.tabView.reload();
                MineIconPackView iconPack = this.iconPackView;
                if (iconPack != null) {
                    iconPack.setApply(appliedTheme);
                    this.iconPackView.reload();
                }
            }

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.tabView != null) {
            this.tabView.onHide();
        }

        // needsRefresh is consumed once: the theme and icon pages reload and the flag is cleared.
        // The wallpaper page is only dereferenced.
        if (this.needsRefresh) {
            this.tabView.reload();
            this.iconPackView.reload();
            this.wallpaperView.getClass();
            this.needsRefresh = false;
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.tabView != null) {
            this.tabView.onRelease();
        }

    }
}
