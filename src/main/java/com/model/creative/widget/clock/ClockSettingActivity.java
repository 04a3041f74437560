/*
 * Shows a two-column grid of clock theme previews and tracks which theme the user picks. launch
 * starts the activity from a Launcher and keeps that launcher in a static weak reference along
 * with a flag. onDestroy reads both to reopen the launcher's widgets view, then clears the
 * reference. onCreate reads the start type to decide the initially selected key, restores the
 * wallpaper-color switch from preferences and attaches the button listeners. The list itself is
 * built on the first window focus change, where addThemeItem records which entry matches the
 * selected key; onItemClick then moves the highlighted border between entries.
 */
package com.model.creative.widget.clock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ClockThemeListViewBindingImpl;
import com.model.creative.launcher.setting.data.SettingData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.ViewClickRouter;
import unnamed.DisplayUtils;
import unnamed.LiveWallpaperLoader;
import unnamed.ViewClickListener;
import unnamed.ClockListViewItem;
import unnamed.ClockListViewAdapter;
import unnamed.ClickDispatcher2;
import unnamed.CheckedChangeDispatcher;
import unnamed.SpacingItemDecoration;

public class ClockSettingActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public ClockThemeListViewBindingImpl binding;
    public LayoutInflater inflater;
    public ClockListViewAdapter adapter;
    public ArrayList<ClockListViewItem> themeItems = new ArrayList<>();
    /**
     * Static, so each launch call overwrites the values left by the previous one.
     */
    public static boolean showWidgetsOnExit;
    public static WeakReference<Launcher> activityRef;

    /**
     * Index of the bordered entry in themeItems, or -1 when none is selected.
     */
    public int selectedIndex = -1;
    public boolean isDropWidget;
    public int startType;
    public String selectedThemeKey;
    /**
     * Stays true until the theme list has been built, so later focus changes neither rebuild it
     * nor add a second item decoration.
     */
    public boolean pendingThemeLoad = true;
    public boolean wasShown = false;
    public boolean wallpaperColorAdapt = false;

    public static void launch(Context context, int startType, boolean isDropWidget, boolean showWidgets) {
        Intent intent = new Intent(context, ClockSettingActivity.class);
        intent.putExtra("extra_start_type", startType);
        intent.putExtra("extra_is_drop_widget", isDropWidget);
        context.startActivity(intent);
        // The cast requires the caller to be a Launcher; any other Context throws
        // ClassCastException here.
        activityRef = new WeakReference<>((Launcher) context);
        showWidgetsOnExit = showWidgets;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavigationBarTransparent(getWindow());

        super.onCreate(savedInstanceState);
        binding = (ClockThemeListViewBindingImpl) DataBindingUtil.setContentView(this, R.layout.clock_theme_list_view);

        // A missing extra falls back to 102, which preselects the saved theme. With 101 the key is
        // empty, and with any other value it stays null, so no entry matches and selectedIndex
        // stays -1.
        startType = getIntent().getIntExtra("extra_start_type", 102);
        isDropWidget = getIntent().getBooleanExtra("extra_is_drop_widget", false);

        themeItems = new ArrayList<>();

        switch (startType) {
            case 101:
                selectedThemeKey = "";
                break;
            case 102:
                selectedThemeKey = SettingData.getWidgetClockThemeKey(this);
                break;
            default:
                break;
        }

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        pendingThemeLoad = true;

        boolean isU = Utilities.ATLEAST_U;
        // The switch is made non-focusable and non-clickable, leaving clicks to the
        // adaptWallpaperColor listener. Its checked state comes from the saved preference.
        binding.wallpaperColorSwitch.setFocusable(false);
        binding.wallpaperColorSwitch.setClickable(false);
        wallpaperColorAdapt = LiveWallpaperLoader.getPreferences(this).getBoolean("clock_color_adapter_wallpaper", false);
        binding.wallpaperColorSwitch.setChecked(wallpaperColorAdapt);
        binding.adaptWallpaperColor.setOnClickListener(new ViewClickRouter(5, this));
        binding.wallpaperColorSwitch.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, this));
        binding.cancel.setOnClickListener(new ViewClickListener(4, this));
        binding.ok.setOnClickListener(new ClickDispatcher2(0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs only while the launcher is still alive. The widgets view is reopened when launch
        // asked for it and wasShown is false, and the reference is cleared in either case.
        if (activityRef != null && activityRef.get() != null) {
            if (!wasShown && showWidgetsOnExit) {
                activityRef.get().showWidgetsView(true);
            }
            activityRef.clear();
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClockListViewItem item = themeItems.get(position);
        // Tapping the current entry again changes nothing.
        if (position == selectedIndex) {
            return;
        }
        selectedThemeKey = item.themeKey;
        item.isBorder = true;
        // Example: with entry 2 bordered, tapping 5 borders 5, unborders 2, refreshes both rows
        // and makes 5 the selection.
        if (selectedIndex != -1) {
            themeItems.get(selectedIndex).isBorder = false;
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            adapter.notifyItemChanged(selectedIndex);
        }
        selectedIndex = position;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (pendingThemeLoad) {
            themeItems.clear();

            // Entries are added in this fixed order, so an entry's position in the grid is its
            // index in themeItems. The keys are distinct, so at most one entry matches
            // selectedThemeKey.
            addThemeItem("kk_clock_theme_key_default_13",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_13"),R.layout.widget_layout_clock_date_13);
            addThemeItem("kk_clock_theme_key_default_14",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_14"),R.layout.widget_layout_clock_date_14);
            addThemeItem("kk_clock_theme_key_default_15",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_15"),R.layout.widget_layout_clock_date_15);
            addThemeItem("kk_clock_theme_key_default_16",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_16"),R.layout.widget_layout_clock_date_16);
            addThemeItem("kk_clock_theme_key_default_first",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_first"),R.layout.widget_layout_clock_date_first);
            addThemeItem("kk_clock_theme_key_default_second",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_second"),R.layout.widget_layout_clock_date_second);
            addThemeItem("kk_clock_theme_key_default_third",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_third"),R.layout.widget_layout_clock_date_third);
            addThemeItem("kk_clock_theme_key_default_fourth",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_fourth"),R.layout.widget_layout_clock_static_first);
            addThemeItem("kk_clock_theme_key_default_fifth",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_fifth"),R.layout.widget_layout_clock_static_second);
            addThemeItem("kk_clock_theme_key_default_6",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_6"),R.layout.widget_layout_clock_static_third);
            addThemeItem("kk_clock_theme_key_default_7",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_7"),R.layout.widget_layout_clock_static_fourth);
            addThemeItem("kk_clock_theme_key_default_8",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_8"),R.layout.widget_layout_clock_static_fifth);
            addThemeItem("kk_clock_theme_key_default_9",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_9"),R.layout.widget_layout_clock_static_six);
            addThemeItem("kk_clock_theme_key_default_10",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_10"),R.layout.widget_layout_clock_static_seven);
            addThemeItem("kk_clock_theme_key_default_11",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_11"),R.layout.widget_layout_clock_static_eight);
            addThemeItem("kk_clock_theme_key_default_12",
                    TextUtils.equals(selectedThemeKey, "kk_clock_theme_key_default_12"),R.layout.widget_layout_clock_static_nine);

            ClockListViewAdapter listAdapter = new ClockListViewAdapter();
            listAdapter.items = themeItems;
            listAdapter.inflater = inflater;
            adapter = listAdapter;
            listAdapter.adaptWallpaperColor = wallpaperColorAdapt;
            listAdapter.itemClickListener = this;
            // Two columns, orientation 1 (vertical), not reversed.
            binding.clockRvView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
            binding.clockRvView.setAdapter(adapter);

            // Spacing is 12 dp from the system density, e.g. 33 px at density 2.75.
            int px = (int) (Resources.getSystem().getDisplayMetrics().density * 12);
            binding.clockRvView.addItemDecoration(new SpacingItemDecoration(px, 0));

            pendingThemeLoad = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * selectedIndex takes the list size before the add, which is the index the new item receives.
     */
    public final void addThemeItem(String themeKey, boolean isMatch, int layoutId) {
        if (isMatch) {
            selectedIndex = themeItems.size();
        }
        ClockListViewItem item = new ClockListViewItem();
        item.layoutId = layoutId;
        item.themeKey = themeKey;
        item.isBorder = isMatch;
        themeItems.add(item);
    }
}
