package com.model.creative.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.model.creative.launcher.allapps.AppListContainerView;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.setting.data.SettingData;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The app library the launcher opens as its drawer: a search bar over a grid of recently used
 * apps. Tapping the search bar shows the A-Z list of every app with its search box
 * (AppListContainerView); cancelling the search goes back to the library.
 */
public class OSAppLibraryLayout extends FrameLayout {
    private final Launcher mLauncher;
    private AppListContainerView mAppListContainerView;
    private GridView mRecentGrid;
    private final ArrayList<AppInfo> mRecentApps = new ArrayList<>();
    /** The label size of the icon layout, before the drawer text size scales it. */
    private float mLabelSizePx;

    public OSAppLibraryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mAppListContainerView = findViewById(R.id.app_list_container);
        mAppListContainerView.setOsAppLibraryLayout(this);
        findViewById(R.id.library_search_bar).setOnClickListener(new Hotseat$3(7, this));
        mLauncher.mAppsCustomizeContent = findViewById(R.id.apps_customize_pane_content);
        mRecentGrid = findViewById(R.id.library_recent_grid);
        mRecentGrid.setAdapter(new RecentAppsAdapter());
    }

    /** The recent grid's icons, one for each of mRecentApps. */
    private final class RecentAppsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRecentApps.size();
        }

        @Override
        public Object getItem(int position) {
            return mRecentApps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BubbleTextView icon = convertView instanceof BubbleTextView ? (BubbleTextView) convertView
                    : (BubbleTextView) mLauncher.getLayoutInflater().inflate(R.layout.application, parent, false);
            icon.applyFromAppInfo(mRecentApps.get(position));
            icon.setTextColor(0xFFFFFFFF);
            applyDrawerSettings(icon);
            icon.setOnClickListener(mAppListContainerView);
            return icon;
        }
    }

    /**
     * Gives a library icon the drawer settings: the drawer icon size (its icon scale) and the
     * label size scaled by the drawer text size.
     */
    void applyDrawerSettings(BubbleTextView icon) {
        if (mLabelSizePx == 0f) {
            mLabelSizePx = icon.getTextSize();
        }
        icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLabelSizePx * SettingData.getDrawerTextSize(getContext()));
        Drawable drawable = icon.getIcon();
        if (drawable != null) {
            int size = Utilities.getIconSize(getContext(), 2);
            drawable.setBounds(0, 0, size, size);
            icon.setCompoundDrawables(null, drawable, null, null);
        }
    }

    public AppListContainerView getAppListContainerView() {
        return mAppListContainerView;
    }

    /**
     * Reloads the apps from the launcher's drawer list less the hidden apps (also one just hidden
     * from the list's long-press menu): the grid gets them in the drawer's sort order, the A-Z list
     * in name order (those matching the word in its search box), the recent grid the most used ones.
     */
    public void updateAppList() {
        ArrayList<AppInfo> apps = new ArrayList<>(mLauncher.mDrawerShowApps);
        ArrayList<com.model.creative.launcher.hideapps.App> hidden = SettingData.getHideApps(getContext());
        apps.removeIf(app -> hidden.stream().anyMatch(h -> h.equal(app)));
        mLauncher.mAppsCustomizeContent.setApps(apps);
        Collections.sort(apps, LauncherModel.getAppNameComparator());
        mAppListContainerView.setApps(apps);
        mAppListContainerView.afterTextChanged(AppListContainerView.getEditText(mAppListContainerView).getText());
        updateRecentApps(apps);
    }

    /** Fills the recent grid with the most used of the given apps. */
    void updateRecentApps(ArrayList<AppInfo> apps) {
        // The grid has as many columns as the drawer grid set in the drawer settings.
        DeviceProfile profile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
        mRecentGrid.setNumColumns(getResources().getConfiguration().orientation == 2
                ? profile.allAppsLandscapeGridNumCols : profile.allAppsPortraitGridNumCols);
        mRecentApps.clear();
        ArrayList<String> recents = (ArrayList<String>) DrawerSortByFavoriteManager.getInstance(getContext())
                .getRecentsFavoriteList(8);
        for (String recent : recents) {
            for (AppInfo app : apps) {
                if (app.componentName != null && app.componentName.flattenToString().equals(recent)) {
                    mRecentApps.add(app);
                    break;
                }
            }
        }
        ((BaseAdapter) mRecentGrid.getAdapter()).notifyDataSetChanged();
    }

    /** Shows the A-Z list with the keyboard up, or goes back to the library. */
    public void showSearch(boolean show) {
        if (show) {
            mAppListContainerView.setVisibility(View.VISIBLE);
            mAppListContainerView.show();
        } else {
            hideSoftInput();
            mAppListContainerView.setVisibility(View.GONE);
        }
    }

    public boolean isSearchShowing() {
        return mAppListContainerView.getVisibility() == View.VISIBLE;
    }

    public void hideSoftInput() {
        mAppListContainerView.hideSoftInput();
    }
}
