package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/** The live wallpaper list; its sort order (0, 1 or 2) is a stored setting. */
public class LiveWallpaperActivity extends AppCompatActivity {
    private static final String KEY_SORT_ORDER = "live_wallpaper_sort_order";
    public Binding binding;

    /** The screen's tab row over its pages. */
    public static final class Binding {
        public ThemeTab tabLayout;
        public ViewPager viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = new Binding();
        this.binding.tabLayout = new ThemeTab(this, null);
        this.binding.viewPager = new ViewPager(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.binding.tabLayout);
        root.addView(this.binding.viewPager);
        setContentView(root);
    }

    public static int loadSortOrder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_SORT_ORDER, 0);
    }

    public static void saveSortOrder(Context context, int order) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_SORT_ORDER, order).apply();
    }

    /** The row of the sort dialog that is checked: the orders 0 to 2 stand in that order. */
    public static int getSelectedIndex(LiveWallpaperActivity activity) {
        return loadSortOrder(activity);
    }
}
