/*
 * Sets up the launcher's sliding-menu activity by picking a theme from the launcher model and
 * night mode. It then configures the menu either as a swipeable sidebar holding a SidebarFragment
 * or, when isSideBar is false, as a menu that cannot slide and whose behind offset is the full
 * screen width. It wires the open, close and distance listeners, paints the menu with the
 * configured desktop color, and registers a receiver for the exit-launcher broadcast, which
 * onDestroy unregisters. It also refreshes the shared wallpaper colors by a path that depends on
 * the platform version.
 */
package com.model.creative.slidingmenu;

import android.app.WallpaperManager;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.slidingmenu.lib.CustomViewAbove;
import com.model.creative.slidingmenu.lib.SlidingMenu;
import com.model.creative.slidingmenu.lib.app.SlidingFragmentActivity;

import unnamed.ContextCompatHelper;
import unnamed.DisplayUtils;
import unnamed.IndexedRunnable;
import unnamed.MultiplexedReceiver;
import unnamed.SidebarFragment;

public class BaseActivity extends SlidingFragmentActivity {
    /**
     * Static and read in onCreate, so it must be set before the activity is created; it decides
     * whether a fragment is added and whether sliding is enabled.
     */
    public static boolean isSideBar;
    public int mBackgroundAlpha;
    public int mDesktopColorWallpaper;
    /**
     * Alpha of mDesktopColorWallpaper; zero turns on the distance-based background fade in
     * ActivityMenuListener.
     */
    public int tempAlpha;
    private final int mTitleRes = 2131951756;
    protected MultiplexedReceiver mExitBroadcastReceiver;
    /**
     * Stays null unless isSideBar was true in onCreate, which is why both listener classes check
     * it.
     */
    protected SidebarFragment mFrag;

    /**
     * Reads the system wallpaper drawable and, on Nougat and later, the built-in lock drawable
     * into the static color holders, skipping any that come back null, then has the icon cache
     * update its color adapter.
     */
    public static void refreshWallpaperColors(BaseActivity activity) {
        Drawable fullResDrawable = WallpaperManager.getInstance(activity).getDrawable();
        if (fullResDrawable != null) {
            WallpaperColorWrap.systemColor = WallpaperColorWrap.fromDrawable(fullResDrawable);
        }
        if (Utilities.ATLEAST_NOUGAT) {
            fullResDrawable = WallpaperManager.getInstance(activity).getBuiltInDrawable(WallpaperManager.FLAG_LOCK);
            if (fullResDrawable != null) {
                WallpaperColorWrap.lockColor = WallpaperColorWrap.fromDrawable(fullResDrawable);
            }
        }
        LauncherAppState.getInstance(activity).getIconCache().updateColorAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String model = SettingData.getLauncherModel(this);
        boolean isDarkMode = SettingData.getNightModeEnable(this);
        // Model strings not listed here, and the normal models in light mode, keep the current
        // theme.
        switch (model) {
            case "launcher_model_normal":
            case "launcher_model_normal_circle":
            case "launcher_model_normal_heart":
                if (isDarkMode) setTheme(2132017644);
                break;
            case "launcher_model_ios":
                if (isDarkMode) setTheme(2132017645);
                else setTheme(2132017847);
                break;
            case "launcher_model_s10":
                if (isDarkMode) setTheme(2132017646);
                else setTheme(2132017848);
                break;
        }
        setTitle(mTitleRes);

        setBehindContentView(getLayoutInflater().inflate(2131559168, null));
        if (isSideBar) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(2131363297, mFrag = new SidebarFragment());
            ft.commit();
        }

        // customize the SlidingMenu
        SlidingMenu sm = getSlidingMenu();
        if (isSideBar) {
            sm.setTouchModeBehind(1);
            sm.setTouchmodeMarginThreshold(getResources().getDimensionPixelSize(2131167088));
            // Only this sidebar style sets a behind offset; other styles keep the menu's default.
            if (TextUtils.equals(SettingData.getSidebarStyle(this), "not full screen")) {
                sm.setBehindOffsetRes(2131167094);
            }
            sm.setSlidingEnabled(true);
        } else {
            Point realSize = new Point();
            Display display = getWindowManager().getDefaultDisplay();
            if (display != null) {
                // If getRealSize throws an Error, getSize fills the point instead.
                try {
                    display.getRealSize(realSize);
                } catch (Error e) {
                    display.getSize(realSize);
                }
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);

                // A zero real width falls back to the display metrics width; the behind offset equals
                // the full screen width.
                int width = realSize.x == 0 ? displayMetrics.widthPixels : realSize.x;
                sm.setBehindOffset(width);
            }
            sm.setTouchModeAbove(2);
            sm.setSlidingEnabled(false);
        }
        sm.setBehindScrollScale(1.1f);
        // Open and distance events go to two separate ActivityMenuListener instances, which share
        // state only through this activity's fields.
        sm.setOnOpenListener(new ActivityMenuListener(this));
        sm.setOnClosedListener(new MenuClosedListener(this));
        sm.setOnDistanceListener(new ActivityMenuListener(this));

        // When the news view is not kept, the menu is drawn in front and the behind view is raised
        // above its siblings.
        CustomViewAbove.menuInFront = !DisplayUtils.keepNewsView;
        if (!DisplayUtils.keepNewsView) {
            if (getSlidingMenu().behindView != null)
                getSlidingMenu().behindView.bringToFront();
        }

        // Sets tempAlpha, which the distance listener reads on every slide.
        setDesktopColorWallpaper();

        mExitBroadcastReceiver = new MultiplexedReceiver(3, this);
        ContextCompatHelper.registerReceiver(this, mExitBroadcastReceiver,
                new IntentFilter("com.model.creative.launcher.broadcast.action_exit_launcher"), 4);

        // On S and later the colors come straight from getWallpaperColors; on Marshmallow through
        // R the work goes to the thread pool only when storage read permission is granted, and
        // otherwise Nougat and later only refresh the icon cache's color adapter.
        if (Utilities.ATLEAST_S) {
            android.app.WallpaperColors fullResDrawable = getSystemService(android.app.WallpaperManager.class).getWallpaperColors(
                    android.app.WallpaperManager.FLAG_SYSTEM);
            if (fullResDrawable != null) {
                WallpaperColorWrap.systemColor = WallpaperColorWrap.fromWallpaperColors(fullResDrawable);
            }
            fullResDrawable = getSystemService(android.app.WallpaperManager.class).getWallpaperColors(android.app.WallpaperManager.FLAG_LOCK);
            if (fullResDrawable != null) {
                WallpaperColorWrap.lockColor = WallpaperColorWrap.fromWallpaperColors(fullResDrawable);
            }
            LauncherAppState.INSTANCE.get(this).getIconCache().updateColorAdapter();
        } else if (Utilities.ATLEAST_MARSHMALLOW) {
            if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Utilities.THREAD_POOL_EXECUTOR.execute(new IndexedRunnable(3, this));
            } else if (Utilities.ATLEAST_NOUGAT) {
                LauncherAppState.getInstance(this).getIconCache().updateColorAdapter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failed unregister is ignored and the field is nulled, so a second call does nothing.
        if (mExitBroadcastReceiver != null) {
            try {
                unregisterReceiver(mExitBroadcastReceiver);
            } catch (Exception ignored) {
            }
            mExitBroadcastReceiver = null;
        }
    }

    public final void setDesktopColorWallpaper() {
        View menu = getSlidingMenu();
        mDesktopColorWallpaper = SettingData.getDesktopKKColorWallpaper(this);
        // tempAlpha holds this color's alpha byte, from 0 to 255.
        tempAlpha = Color.alpha(mDesktopColorWallpaper);
        menu.setBackgroundColor(mDesktopColorWallpaper);
    }
}
