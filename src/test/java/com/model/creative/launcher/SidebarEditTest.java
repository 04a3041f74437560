/*
 * Tests the sidebar editor opened from the settings hub. The editor keeps two string lists, the
 * shown items and the left-out items, and each row's action button moves an item between them. A
 * drag callback reorders the shown list, and the select button saves the order and closes the
 * editor. A fresh home screen's sidebar must then show the widgets in the saved order. A second
 * test seeds the stored list directly and checks that an entry the editor leaves out is dropped.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.slidingmenu.custom.SidebarEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import unnamed.CalendarWidget;
import unnamed.ClockWidget;
import unnamed.PaletteSet;
import unnamed.RecentWidgetView;
import unnamed.WeatherOs14WidgetView;

/** The hub's sidebar entry opens the sidebar's editor; the edited order shows after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SidebarEditTest {

    /** The row at a position of one of the editor's lists. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out at 1080x1200 so the RecyclerView binds its rows;
        // without a layout the holder lookup would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1200);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void editedItemsShowInTheirNewOrderAfterRestart() throws Exception {
        // There is no setup method here, so each test installs the test apps itself.
        TestApps.install(RuntimeEnvironment.getApplication());
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        // Drops the prime offer's start so that the next start is the editor.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "sidebar");
        Intent edit = shadowOf(setting).getNextStartedActivity();
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class, edit).setup().get();
        assertEquals(Arrays.asList("clock", "weather_os14", "recent", "calendar"), editor.selectedItems);

        // Recent apps is removed, then added again at the end.
        row(editor.mostUsedRecyclerView, 2).itemView.findViewById(R.id.sidebar_item_action).performClick();
        assertEquals(Arrays.asList("recent"), editor.unselectedItems);
        // Adding it back from the left-out list puts it at the end of the shown list.
        row(editor.unusedRecyclerView, 0).itemView.findViewById(R.id.sidebar_item_action).performClick();
        assertTrue(editor.unselectedItems.isEmpty());
        // The weather row is dragged above the clock.
        editor.itemMoveListener.onItemMove(row(editor.mostUsedRecyclerView, 1), row(editor.mostUsedRecyclerView, 0));
        assertEquals(Arrays.asList("weather_os14", "clock", "calendar", "recent"), editor.selectedItems);
        editor.findViewById(R.id.select_button).performClick();
        assertTrue(editor.isFinishing());

        // The sidebar's children follow the saved order one for one, each with its widget class.
        ViewGroup widgets = SidebarTest.openSidebar(LauncherTest.startHome());
        assertEquals(4, widgets.getChildCount());
        assertTrue(widgets.getChildAt(0) instanceof WeatherOs14WidgetView);
        assertTrue(widgets.getChildAt(1) instanceof ClockWidget);
        assertTrue(widgets.getChildAt(2) instanceof CalendarWidget);
        assertTrue(widgets.getChildAt(3) instanceof RecentWidgetView);
    }

    /** A kept list ending in an entry the editor leaves out (news, no ";" after it) shows without it. */
    @Test
    public void newsAtTheEndOfTheKeptListIsLeftOut() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // The list is stored as a ";"-separated string under this preference file and key. Here
        // "news" is the last entry, with no ";" after it.
        PaletteSet.getInstance(RuntimeEnvironment.getApplication()).putString("sidebar_pref_name", "sidebar_list_cfg", "clock;recent;news");
        // Built without an intent, the editor reads the stored list on setup.
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class).setup().get();
        assertEquals(Arrays.asList("clock", "recent"), editor.selectedItems);
    }
}
