/*
 * Keeps the list of first-run themes and the index of the chosen one, and builds the theme picker
 * view. Each onCreateView fills four entries, starts two background tasks and creates
 * ThemeSelectAdapter, which hooks itself to selectRv. The go button forwards clicks to the host
 * activity, but only once markLoaded has set the loaded flag. Static accessors let the adapter and
 * other classes in the package read and change the list, the index and the flag. getThemeSelected
 * returns the chosen entry.
 */
package com.model.creative.launcher.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ThemeSelectLayoutBindingImpl;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import unnamed.BackgroundExecutor;
import unnamed.BackgroundLoadTask;
import unnamed.MultiTaskRunnable;

public class ThemeSelectFragment extends Fragment {

    private final ArrayList<ThemeInfo> themeInfoList = new ArrayList<>();
    ThemeSelectLayoutBindingImpl binding;
    /**
     * Index into themeInfoList, starting at the first theme. onCreateView doesn't reset it, so the
     * choice survives view recreation.
     */
    private int selected = 0;
    /**
     * Stays false until markLoaded runs. Go-button clicks are ignored until then.
     */
    private boolean loaded = false;

    public static void markLoaded(ThemeSelectFragment fragment) {
        try {
            if (Utilities.ATLEAST_U) {
            }
            // Any exception in this block is printed rather than passed to the caller.
            fragment.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isLoaded(ThemeSelectFragment fragment) {
        return fragment.loaded;
    }

    public static int getSelectedIndex(ThemeSelectFragment fragment) {
        return fragment.selected;
    }

    public static ArrayList getThemeInfoList(ThemeSelectFragment fragment) {
        return fragment.themeInfoList;
    }

    public static void setSelectedIndex(ThemeSelectFragment fragment, int i) {
        fragment.selected = i;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.theme_select_layout, container, false);
        // Cleared first so that a recreated view does not duplicate the four themes.
        themeInfoList.clear();
        boolean bolATLEAST_U = Utilities.ATLEAST_U;
        // Arguments are package, title, drawable name and wallpaper resource. The adapter looks up
        // the drawable name with getIdentifier, and WallpaperApplyRunnable sets the wallpaper
        // resource.
        themeInfoList.add(new ThemeInfo("com.model.creative.launcher.wallpaper_adapter1", "Cherry", "wallpaper_internal_preview_1", R.drawable.wallpaper_thumb_1));
        themeInfoList.add(new ThemeInfo("com.model.creative.launcher.wallpaper_adapter2", "Forest Green", "wallpaper_internal_preview_2", R.drawable.wallpaper_thumb_2));
        themeInfoList.add(new ThemeInfo("com.model.creative.launcher.wallpaper_adapter3", "Royal Blue", "wallpaper_internal_preview_3", R.drawable.wallpaper_thumb_3));
        themeInfoList.add(new ThemeInfo("com.model.creative.launcher.wallpaper_adapter4", "Violet", "wallpaper_internal_preview_4", R.drawable.wallpaper_thumb_4));
        BackgroundExecutor.execute(new BackgroundLoadTask(getContext(), 5));
        BackgroundExecutor.execute(new MultiTaskRunnable(0, this, getContext()));
        // The constructor attaches the adapter to selectRv, so no reference is kept here.
        new ThemeSelectAdapter(this, binding.selectRv);
        // The host activity must implement View.OnClickListener or this cast throws. The host is
        // captured once, when the view is created.
        View.OnClickListener activity = (View.OnClickListener) getActivity();
        binding.themeSelectGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (ThemeSelectFragment.isLoaded(ThemeSelectFragment.this)) {
                    if (activity != null) {
                        activity.onClick(v);
                    }
                }
            }
        });
        return binding.getRoot();
    }

    public final ThemeInfo getThemeSelected() {
        // Returns null when the index is past the end of the list, e.g. if the list is empty.
        return selected < themeInfoList.size() ? themeInfoList.get(selected) : null;
    }

    /**
     * A theme of the first-run picker: its package, the name shown under it, the name of its
     * preview drawable and the wallpaper that applying it sets.
     */
    public static final class ThemeInfo {
        public final String themePkg;
        public final String title;
        public final String iconId;
        public final int wallpaperId;

        public ThemeInfo(String themePkg, String title, String iconId, int wallpaperId) {
            this.themePkg = themePkg;
            this.title = title;
            this.iconId = iconId;
            this.wallpaperId = wallpaperId;
        }
    }
}
