/*
 * Tests the QuickAppSearch letter panel. Each test inflates the panel into the launcher's drag
 * layer, clicks its letter, star and pound buttons, and reads the labels its GridView adapter
 * holds once pending work has settled. Launch counts are cleared in setUp, so the recent list the
 * panel opens on starts empty whatever ran before.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The quick A-Z panel finds apps by the first letters of their labels. */
@RunWith(RobolectricTestRunner.class)
public class QuickAppSearchTest {

    @Before
    public void installApps() {
        // The test apps must be installed before the home screen starts in each test.
        TestApps.install(RuntimeEnvironment.getApplication());
        // The launch counts live in a process-wide store: forget launches of earlier tests.
        for (String[] app : TestApps.APPS) {
            // Launch counts are keyed by package name (app[0]); removing each one keeps the recent
            // list empty in any test order.
            com.model.creative.launcher.data.DrawerSortByFavoriteManager
                    .getInstance(RuntimeEnvironment.getApplication()).deleteItemFromDB(app[0]);
        }
    }

    private static List<String> results(GridView grid) throws InterruptedException {
        // Waits about one second in total (50 rounds of 20 ms), draining the main looper each
        // round, so results posted from other threads reach the adapter before it is read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each adapter item is an AppInfo whose title is the label shown.
            labels.add(((AppInfo) grid.getAdapter().getItem(i)).title.toString());
        }
        return labels;
    }

    @Test
    public void lettersNarrowTheAppsAndANonMatchingLetterShowsNone() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Inflated without attaching and then added explicitly, so the panel's parent is the drag
        // layer, and it becomes null once the panel is hidden.
        QuickAppSearch panel = (QuickAppSearch) launcher.getLayoutInflater()
                .inflate(R.layout.quick_app_search, launcher.getDragLayer(), false);
        launcher.getDragLayer().addView(panel);
        GridView grid = panel.findViewById(R.id.quick_search_app_list);
        // The panel opens on the recent apps; none have been started yet.
        assertEquals(List.of(), results(grid));
        assertEquals("No recent apps.", QuickAppSearch.getShowEmpty(panel).getText().toString());

        panel.findViewById(R.id.quick_search_button_c).performClick();
        panel.findViewById(R.id.quick_search_button_a).performClick();
        // Each letter button appends its letter in lower case to the query.
        assertEquals("ca", QuickAppSearch.getSearchText(panel).getText().toString());
        // The prefix "ca" matches three installed apps, listed in alphabetical order.
        assertEquals(List.of("Calculator", "Calendar", "Camera"), results(grid));

        panel.findViewById(R.id.quick_search_button_l).performClick();
        // "cal" drops Camera.
        assertEquals(List.of("Calculator", "Calendar"), results(grid));

        // "calz" matches nothing, and the empty text switches from the recent-apps message to the
        // search message.
        panel.findViewById(R.id.quick_search_button_z).performClick();
        assertEquals(List.of(), results(grid));
        TextView empty = QuickAppSearch.getShowEmpty(panel);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Search result is empty.", empty.getText().toString());

        // Back on the home screen closes the panel and clears its query.
        launcher.hideQuickSearch();
        assertEquals(null, panel.getParent());
        // Closing the panel resets its query to the empty string.
        assertEquals("", QuickAppSearch.getSearchText(panel).getText().toString());
    }

    @Test
    public void starShowsAllAppsAndPoundSaysThereAreNoSpecialApps() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        QuickAppSearch panel = (QuickAppSearch) launcher.getLayoutInflater()
                .inflate(R.layout.quick_app_search, launcher.getDragLayer(), false);
        launcher.getDragLayer().addView(panel);
        GridView grid = panel.findViewById(R.id.quick_search_app_list);
        // Drains the initial recent-apps load, so the star results read next come from the star
        // click alone.
        results(grid);

        panel.findViewById(R.id.quick_search_star).performClick();
        List<String> all = results(grid);
        // The star lists exactly as many apps as the launcher's mDrawerShowApps list.
        assertEquals(launcher.mDrawerShowApps.size(), all.size());
        assertTrue(all.contains("Calculator"));

        // No label begins with a digit.
        panel.findViewById(R.id.quick_search_pound).performClick();
        assertEquals(List.of(), results(grid));
        TextView empty = QuickAppSearch.getShowEmpty(panel);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No special apps.", empty.getText().toString());
    }
}
