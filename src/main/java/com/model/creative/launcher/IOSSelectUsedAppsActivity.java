/*
 * Sets up a screen for picking apps, with the chosen ones on top and the rest below. onCreate
 * reads the two extras, copies the earlier choice into select and matches it against the model's
 * app list. The matched apps go to selectedInfos in the order of select, and all other apps go to
 * unselectedInfos, sorted by name. It then builds the whole layout in code: a top bar, a count
 * line, and two four-column grids whose adapters share these lists with the activity.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chooses the frequently used apps (up to 19) of the iOS-style desktop. The chosen apps are shown
 * on top in their order, the others below by name; a tap on a chosen app takes it off (Hotseat$2
 * kind 9). Cancel (Hotseat$2 kind 5) leaves without an answer; done (Hotseat$3 kind 4) answers
 * with the chosen components under "selected_apps".
 */
public class IOSSelectUsedAppsActivity extends Activity {
    /** The components chosen before, in order (a parcelable list). */
    public static final String EXTRA_SELECTED_APPS = "selected_apps";
    /** True when opened from the first-run guide. */
    public static final String EXTRA_FROM_GUIDE = "from_guide";

    /** The chosen components, in their order. */
    public final ArrayList<ComponentName> select = new ArrayList<>();
    /**
     * Holds the app info of each chosen component found in the model, kept in the order of select.
     */
    public final ArrayList<AppInfo> selectedInfos = new ArrayList<>();
    /**
     * Holds every model app whose component is not in select.
     */
    public final List<AppInfo> unselectedInfos = new ArrayList<>();
    public TextView selectAppsNumber;
    public RecyclerView.Adapter selectedAdapter;
    public RecyclerView.Adapter unselectedAdapter;
    private boolean mFromGuide;

    /**
     * Returns the live list rather than a copy, so a change made through it changes the activity's
     * selection.
     */
    static ArrayList<ComponentName> getSelectedApps(IOSSelectUsedAppsActivity activity) {
        return activity.select;
    }

    static boolean isFromGuide(IOSSelectUsedAppsActivity activity) {
        return activity.mFromGuide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFromGuide = getIntent().getBooleanExtra(EXTRA_FROM_GUIDE, false);
        ArrayList<ComponentName> chosen = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_APPS);
        // When the extra is absent, select stays empty and every app lands in the lower grid.
        if (chosen != null) {
            select.addAll(chosen);
        }
        ArrayList<AppInfo> apps = new ArrayList<>();
        LauncherModel model = LauncherAppState.getInstance(this).getModel();
        // With no model, both lists stay empty, while select still holds any components passed in.
        if (model != null) {
            apps.addAll(model.mBgAllAppsList.data);
        }
        // The outer loop runs over select so the chosen order is kept, and the break stops at the
        // first app whose component matches.
        for (ComponentName cn : select) {
            for (AppInfo app : apps) {
                if (cn.equals(app.componentName)) {
                    selectedInfos.add(app);
                    break;
                }
            }
        }
        for (AppInfo app : apps) {
            // A chosen component with no matching app appears in neither grid but stays in select.
            if (!select.contains(app.componentName)) {
                unselectedInfos.add(app);
            }
        }
        Collections.sort(unselectedInfos, LauncherModel.getAppNameComparator());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = new TextView(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new Hotseat$2(5, this));
        TextView title = new TextView(this);
        title.setText(R.string.liblauncher_ios_select_used_apps_title);
        TextView done = new TextView(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new Hotseat$3(4, this));
        bar.addView(cancel);
        // Giving the title zero width and weight 1 makes it take the spare width, which pushes
        // cancel to the left edge and done to the right.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);

        selectAppsNumber = new TextView(this);
        // The count is formatted only here, from the number of matched apps, not from the size of
        // select.
        selectAppsNumber.setText(String.format(
                getResources().getString(R.string.liblauncher_apppredict_select_count_title), selectedInfos.size()));
        // The text is red below 19 matched apps and blue from 19 up, so 5 matched apps gives red.
        selectAppsNumber.setTextColor(selectedInfos.size() < 19 ? 0xffff0000 : 0xff42a5f5);
        root.addView(selectAppsNumber);
        RecyclerView selectedList = new RecyclerView(this);
        selectedList.setLayoutManager(new GridLayoutManager(this, 4));
        selectedAdapter = new MostUsedListAdapter(this, selectedInfos, this);
        selectedList.setAdapter(selectedAdapter);
        root.addView(selectedList);

        TextView others = new TextView(this);
        others.setText(R.string.liblauncher_ios_select_used_apps_unselected);
        root.addView(others);
        RecyclerView unselectedList = new RecyclerView(this);
        unselectedList.setLayoutManager(new GridLayoutManager(this, 4));
        unselectedAdapter = new MostUsedListAdapter(this, unselectedInfos, this);
        unselectedList.setAdapter(unselectedAdapter);
        // Only the lower grid gets zero height with weight 1, so it fills the height left below
        // the bar, the count, the upper grid and its label.
        root.addView(unselectedList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
