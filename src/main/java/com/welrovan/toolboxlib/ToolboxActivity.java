/*
 * Toolbox screen with two fixed four-column grids of tool shortcuts and optional theme and
 * wallpaper sections. onCreate binds the layout, fills the instance item lists and gives each list
 * a grid and an adapter. It then builds the theme and wallpaper views from the static lists and
 * registers a receiver for the "theme_wallpaper_items_change" action. The static lists are shared
 * by every instance and filled elsewhere; onDestroy empties them and unregisters the receiver.
 */
package com.welrovan.toolboxlib;

import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.toolboxlib.views.ToolboxThemeView;
import com.welrovan.toolboxlib.views.ToolboxWallpaperView;
import com.liblauncher.ToolbarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import unnamed.DisplayUtils;
import unnamed.ToolboxItemAdapter;
import unnamed.ToolboxItem;
import unnamed.ToolboxLibActivityBinding;
import unnamed.ContextCompatHelper;
import unnamed.ThemeHelper;
import unnamed.ToolboxThemeItem;
import unnamed.ToolboxWallpaperItem;
import unnamed.BindingErrors;
import unnamed.ToolboxApplication;
import unnamed.DataBinder;

public class ToolboxActivity extends ToolbarActivity {

    /**
     * Static and shared by all instances. It is read only as a copy in initThemeWallpaperData and
     * emptied in onDestroy, so destroying any instance clears it for every other one.
     */
    public static final ArrayList<ToolboxThemeItem> themeItems = new ArrayList<>();
    public static final ArrayList<ToolboxWallpaperItem> wallpaperItems = new ArrayList<>();
    /**
     * Filled once in onCreate and passed by reference to the adapters; the getters expose these
     * same lists.
     */
    private final ArrayList<ToolboxItem> appManagerItems = new ArrayList<>();
    private final ArrayList<ToolboxItem> phoneManagerItems = new ArrayList<>();
    private ToolboxThemeView themeView;
    private ToolboxWallpaperView wallpaperView;
    /**
     * Kept so onDestroy can unregister the same instance.
     */
    private ToolboxActivity$onCreate$1 receiver;
    public ToolboxLibActivityBinding binding;

    /**
     * Throws through throwUninitialized when called before onCreate has assigned binding.
     */
    public final ToolboxLibActivityBinding getBinding() {
        final ToolboxLibActivityBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.changeStatusBarColor(this);
        DisplayUtils.setupWindow(this.getWindow());
        // The binding must be stored before the first getBinding call below.
        final DataBinder binding = DataBindingUtil.setContentView(this, R.layout.toolbox_lib_activity_layout);
        this.binding = (ToolboxLibActivityBinding) binding;
        this.initAppManagerItems();
        if (this.getApplication() instanceof ToolboxApplication) {
            final Application otherApp = this.getApplication();
            ToolboxApplication toolboxApp = (ToolboxApplication) otherApp;
        }

        // Four spans, vertical orientation (1), not reversed.
        this.getBinding().appManagerList.setLayoutManager(new GridLayoutManager(this, 4, 1, false));
        // The items were added before the adapter is built, so its first layout shows all six.
        this.getBinding().appManagerList.setAdapter(new ToolboxItemAdapter(this, appManagerItems));
        this.initPhoneManagerItems();
        this.getBinding().phoneManagerList.setLayoutManager(new GridLayoutManager(this, 4, 1, false));
        this.getBinding().phoneManagerList.setAdapter(new ToolboxItemAdapter(this, phoneManagerItems));
        this.initThemeWallpaperData();
        final ToolboxActivity$onCreate$1 receiver = new ToolboxActivity$onCreate$1(this);
        this.receiver = receiver;
        final IntentFilter filter = new IntentFilter("theme_wallpaper_items_change");
        ContextCompatHelper.registerReceiver(this, receiver, filter, 4);
    }

    public void initAppManagerItems() {
        // The order of the adds sets the grid order: with four spans, these six items take one
        // full row and two cells of the next.
        final ToolboxItem itemViewData = new ToolboxItem(2131232489, "apps_manager", Objects.<String>requireNonNull(this.getResources().getString(2131953947)));
        this.appManagerItems.add(itemViewData);
        final ToolboxItem itemViewData2 = new ToolboxItem(2131232483, "launcher_edit_mode", Objects.<String>requireNonNull(this.getResources().getString(2131953950)));
        this.appManagerItems.add(itemViewData2);
        final ToolboxItem itemViewData3 = new ToolboxItem(2131232521, "tidy_icons", Objects.<String>requireNonNull(this.getResources().getString(2131953906)));
        this.appManagerItems.add(itemViewData3);
        final ToolboxItem itemViewData4 = new ToolboxItem(2131234312, "t9_search", Objects.<String>requireNonNull(this.getResources().getString(2131953953)));
        this.appManagerItems.add(itemViewData4);
        final ToolboxItem itemViewData5 = new ToolboxItem(2131231949, "hide_app", Objects.<String>requireNonNull(this.getResources().getString(2131952794)));
        this.appManagerItems.add(itemViewData5);
        final ToolboxItem itemViewData6 = new ToolboxItem(2131232246, "usage_data", Objects.<String>requireNonNull(this.getResources().getString(2131953955)));
        this.appManagerItems.add(itemViewData6);
    }

    public void initPhoneManagerItems() {
        // Three items leave one of the four cells in the single row empty.
        final ToolboxItem itemViewData7 = new ToolboxItem(2131231913, "eye_protection", Objects.<String>requireNonNull(this.getResources().getString(2131953951)));
        this.phoneManagerItems.add(itemViewData7);
        final ToolboxItem itemViewData8 = new ToolboxItem(2131231881, "control_center", Objects.<String>requireNonNull(this.getResources().getString(2131951981)));
        this.phoneManagerItems.add(itemViewData8);
        final ToolboxItem itemViewData9 = new ToolboxItem(2131231216, "desktop_lock_switch", Objects.<String>requireNonNull(this.getResources().getString(2131953949)));
        this.phoneManagerItems.add(itemViewData9);
    }

    /**
     * Works on a copy of each static list, so later changes to that list do not reach the view.
     * Each section view is created and added to contentContainer only on the first non-empty call.
     * Later calls reuse the view and replace its items, and an empty list leaves an existing view
     * showing its previous items.
     */
    public final void initThemeWallpaperData() {
        final ArrayList<ToolboxThemeItem> themeItemData = new ArrayList<ToolboxThemeItem>(themeItems);
        if (!(themeItemData.isEmpty())) {
            ToolboxThemeView themeItemView = this.themeView;

            if (themeItemView == null) {
                this.themeView = new ToolboxThemeView(this, null);
                this.getBinding().contentContainer.addView(this.themeView);
            }
            themeItemView = this.themeView;
            themeItemView.getClass();
            themeItemView.setThemeItems(themeItemData);
        }


        final ArrayList<ToolboxWallpaperItem> wallpaperItemData = new ArrayList<ToolboxWallpaperItem>(wallpaperItems);
        if (!wallpaperItemData.isEmpty()) {
            ToolboxWallpaperView wallpaperItemView = this.wallpaperView;
            if (wallpaperItemView == null) {
                this.wallpaperView = new ToolboxWallpaperView(this, null);
                this.getBinding().contentContainer.addView(this.wallpaperView);
            }
            wallpaperItemView = this.wallpaperView;
            wallpaperItemView.getClass();
            wallpaperItemView.setWallpaperItems(wallpaperItemData);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the shared lists, so a new instance shows no theme or wallpaper section until
        // they are filled again.
        themeItems.clear();
        wallpaperItems.clear();
        // Unregistering a receiver that is not registered throws, so any failure here is ignored.
        try {
            this.unregisterReceiver(this.receiver);
        } catch (Throwable ignored) {
        }

        Iterator<ToolboxItem> iterator = this.appManagerItems.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ToolboxItem item = (ToolboxItem) element;

        }

        iterator = this.phoneManagerItems.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            ToolboxItem item = (ToolboxItem) element;

        }

    }

    @Override
    public final void onBackPressed() {
        {
            final Application it = this.getApplication();
            if (it instanceof ToolboxApplication) {
                Iterator<ToolboxItem> iterator = this.appManagerItems.iterator();
                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    ToolboxItem item = (ToolboxItem) element;
                }
            }
        }

        super.onBackPressed();
    }


    @Override
    public final void setupWindowInsets(final View v, final boolean top) {
        // The arguments are ignored: insets always go to the binding's root view with top set to
        // true.
        super.setupWindowInsets(this.getBinding().getRoot(), true);
    }

    @Override
    public final void setTitleIconColor(int color) {
        // The requested color is ignored; title icons stay black.
        super.setTitleIconColor(Color.BLACK);
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<ToolboxItem> getAppManagerItems() {
        return this.appManagerItems;
    }

    public final ArrayList<ToolboxItem> getPhoneManagerItems() {
        return this.phoneManagerItems;
    }
}
