/*
 * Screen for choosing which sidebar items are shown. It builds the four known item ids, reads the
 * saved item list from preferences, and splits the ids into selectedItems and unselectedItems. The
 * selected list backs a recycler with long-press drag whose moves go to itemMoveListener, the
 * unselected list backs a second recycler, and two buttons get their own click listeners. The
 * theme, divider drawables and toolbar color all follow the isDark intent extra.
 */
package com.model.creative.slidingmenu.custom;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.SwipeMenuRecyclerViewMostUsed;
import com.model.creative.launcher.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.ObjectDispatcher;
import unnamed.PaletteSet;
import unnamed.SelectClickListener;
import unnamed.ActionClickListener;
import unnamed.SidebarEditAdapter;

public class SidebarEditActivity extends ToolbarActivity {
    public final ArrayList allItems = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList unselectedItems = new ArrayList();
    public final ObjectDispatcher itemMoveListener = new ObjectDispatcher(18, this);
    public static final int defaultState = 0;
    public RecyclerView unusedRecyclerView;
    public SidebarEditAdapter mostUsedAdapter;
    public ItemAdapter unusedAdapter;
    public boolean isDark = false;
    public SwipeMenuRecyclerViewMostUsed mostUsedRecyclerView;

    @Override
    public final int getToolbarBackgroundColor() {
        if (isDark) {
            return -14540254;
        }
        return -16765017;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses it.
        isDark = getIntent().getBooleanExtra("isDark", false);
        if (isDark) {
            setTheme(2132017580);
        } else {
            setTheme(2132017582);
        }
        setContentView(2131559154);
        // The weather id depends on this build flag, so allItems holds exactly one of the two
        // weather variants.
        if (Utilities.IS_IOS_LAUNCHER) {
            allItems.add("weather");
        } else {
            allItems.add("weather_os14");
        }
        allItems.add("recent");
        allItems.add("calendar");
        allItems.add("clock");
        String btnId = PaletteSet.getInstance(this).getPrefString(2131953754, "sidebar_pref_name", "sidebar_list_cfg");
        // replaceFirst takes a regex, but ";" has no special meaning in one, so this drops only
        // the leading separator; without it split would yield an empty first id.
        if (btnId.startsWith(";")) {
            btnId = btnId.replaceFirst(";", "");
        }
        // text_clock and news are removed before and after splitting and theme after, so none of them appear
        // in either list; an empty config splits to a single empty string.
        List<String> registeredActions = Arrays.asList(btnId.replace("text_clock;", "").replace("news;", "").split(";"));
        // Example on a non-iOS build: ";weather_os14;recent;theme" loses its leading ";" and
        // splits to weather_os14, recent and theme; after theme is removed, selected is
        // [weather_os14, recent] and unselected is [calendar, clock]. Ids not in allItems stay in
        // the selected list.
        selectedItems.addAll(registeredActions);
        // remove(Object) drops only the first match, so any further copies of a duplicated id
        // remain.
        selectedItems.remove("theme");
        selectedItems.remove("text_clock");
        selectedItems.remove("news");
        // unselectedItems keeps the order of allItems.
        for (int i = 0; i < allItems.size(); i++) {
            if (!selectedItems.contains(allItems.get(i))) {
                unselectedItems.add((String) allItems.get(i));
            }
        }
        allItems.toString();
        selectedItems.toString();
        unselectedItems.toString();
        // Both lists are filled before the recyclers and adapters below are set up.
        mostUsedRecyclerView = (SwipeMenuRecyclerViewMostUsed) findViewById(2131364045);
        mostUsedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mostUsedRecyclerView.setHasFixedSize(true);
        mostUsedRecyclerView.setNestedScrollingEnabled(false);
        mostUsedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration mostUsedItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        mostUsedItemDecoration.setDrawable(getResources().getDrawable(isDark ? 2131233917 : 2131233916));
        mostUsedRecyclerView.addItemDecoration(mostUsedItemDecoration);
        // Only the selected list supports long-press drag and has a move listener.
        mostUsedRecyclerView.setLongPressDragEnabled(true);
        mostUsedRecyclerView.setOnItemMoveListener(itemMoveListener);
        unusedRecyclerView = (RecyclerView) findViewById(2131364637);
        unusedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        unusedRecyclerView.setHasFixedSize(true);
        unusedRecyclerView.setNestedScrollingEnabled(false);
        unusedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration unusedItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        unusedItemDecoration.setDrawable(getResources().getDrawable(isDark ? 2131233917 : 2131233916));
        unusedRecyclerView.addItemDecoration(unusedItemDecoration);
        mostUsedAdapter = new SidebarEditAdapter(this);
        mostUsedRecyclerView.setAdapter(mostUsedAdapter);
        unusedAdapter = new ItemAdapter(7, this);
        unusedRecyclerView.setAdapter(unusedAdapter);

        View selectButton = findViewById(2131364042);
        final View unSelectButton = findViewById(2131364041);
        unSelectButton.setOnClickListener(new ActionClickListener(9, this));
        selectButton.setOnClickListener(new SelectClickListener(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This menu id finishes the activity, and the event is still passed to the superclass.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
