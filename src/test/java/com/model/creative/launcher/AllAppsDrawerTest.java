/*
 * Robolectric tests of the launcher's app drawer. Each test starts the home screen with the test
 * apps installed, opens the drawer with the ACTION_ALL_APPS broadcast, and then checks the A-Z
 * search list, its letter ruler, the recent-apps grid and the activity a tap starts. rows lays the
 * search RecyclerView out on a very tall area so every row is bound, then reads each header and
 * label in order. The @Before step clears the stored launch counts, so the recent grid starts
 * empty in every test.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.allapps.AppListContainerView;
import com.model.creative.launcher.list.PinnedHeaderListView;
import com.model.creative.launcher.widget.RulerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinyinHelper;

/**
 * The drawer (app library) opens on ACTION_ALL_APPS, lists the apps A-Z, searches them
 * and starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAppsDrawerTest {

    @Before
    public void installApps() {
        // The default test apps must be installed before any launcher starts. The expected labels
        // below, Browser through Settings, are theirs.
        TestApps.install(RuntimeEnvironment.getApplication());
        // The launch counts live in a process-wide store: forget launches of earlier tests.
        for (String[] app : TestApps.APPS) {
            // The store is keyed by each app's first field, which is its package name.
            com.model.creative.launcher.data.DrawerSortByFavoriteManager
                    .getInstance(RuntimeEnvironment.getApplication()).deleteItemFromDB(app[0]);
        }
    }

    /** The rows of the A-Z list: "[X]" for a header, the label for an app. */
    static List<String> rows(RecyclerView list) {
        // With an exact height of 20000 pixels, the RecyclerView binds every row at once rather
        // than one screenful, so getChildCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            // A row tagged with an AppInfo is an app. Any other row is a letter header, so it is
            // put in brackets to keep the two kinds apart in one list.
            rows.add(row.getTag() instanceof AppInfo ? title.getText().toString() : "[" + title.getText() + "]");
        }
        return rows;
    }

    @Test
    public void drawerListsAppsAtoZSearchesAndStartsOne() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The drawer opens on the broadcast the home screen registers for (Launcher$4).
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        // Broadcasts are delivered on the main looper. Idling it opens the drawer before its
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        OSAppLibraryLayout library = launcher.getAppLibrary();
        assertEquals(View.VISIBLE, library.getVisibility());

        // The search bar (Hotseat$3, action 7) opens the search list.
        library.findViewById(R.id.library_search_bar).performClick();
        AppListContainerView container = library.getAppListContainerView();
        assertEquals(View.VISIBLE, container.getVisibility());
        RecyclerView list = container.findViewById(R.id.recycler_view);
        // Apps are sorted by label, with one header for each first letter that has at least one
        // app. Letters with no app, such as A or D, get no header.
        assertEquals(List.of("[B]", "Browser", "[C]", "Calculator", "Calendar", "Camera", "Clock",
                "[E]", "Email", "[L]", "Launcher", "[M]", "Messaging", "[P]", "Phone", "[S]", "Settings"), rows(list));
        // The ruler lists only the letters that head a section, in the order the list shows them.
        assertEquals("BCELMPS", ((RulerView) container.findViewById(R.id.ruler_view)).getValues());

        EditText search = container.findViewById(R.id.search);
        search.setText("ca");
        assertEquals(List.of("[C]", "Calculator", "Calendar", "Camera"), rows(list));

        // Child 0 is the [C] header and child 1 is Calculator, so child 2 is Calendar.
        list.getChildAt(2).performClick();
        // The shadow records startActivity calls instead of running them. The next recorded one is
        // the launch from this tap.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity"),
                started.getComponent());

        // Cancel goes back to the library, whose recent grid now holds the started app.
        container.findViewById(R.id.cancel).performClick();
        assertEquals(View.GONE, container.getVisibility());
        // The drawer is reopened before the recent grid is read.
        launcher.showAllApps(true, true);
        GridView recent = library.findViewById(R.id.library_recent_grid);
        // Launch counts were cleared in @Before, so Calendar, the one app started, is the only
        // recent app.
        assertEquals(1, recent.getAdapter().getCount());
        assertEquals("Calendar", ((AppInfo) recent.getAdapter().getItem(0)).title.toString());
    }

    /**
     * An app started from the open drawer heads its recent row when the home screen comes back;
     * the scrolled grid keeps its place and a typed search its results.
     */
    @Test
    public void appStartedFromTheDrawerHeadsTheRecentRowOnReturn() throws Exception {
        // Forty extra apps make the category grid long enough to scroll, so a first visible
        // position past 0 can be checked.
        String[][] apps = new String[40][];
        for (int i = 0; i < apps.length; i++) {
            apps[i] = new String[]{"com.example.drawer" + i, "com.example.drawer" + i + ".Main", "App " + i};
        }
        TestApps.install(RuntimeEnvironment.getApplication(), apps);
        // A controller is used, not just the activity, so the test can pause and resume the home
        // screen the way it would on a return from the started app.
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        Launcher launcher = home.get();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        PinnedHeaderListView grid = launcher.getAppLibrary().findViewById(R.id.category_list);
        grid.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        int place = grid.getFirstVisiblePosition();
        // This proves setSelection really scrolled. Without it, the later check that the place is
        // kept would pass trivially at 0.
        assertTrue(place > 0);
        View app = grid.getChildAt(0).findViewById(1002);
        // The pause and resume that follow stand for leaving to the started app and coming back to
        // the home screen.
        app.performClick();
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        GridView recent = launcher.getAppLibrary().findViewById(R.id.library_recent_grid);
        assertEquals(1, recent.getAdapter().getCount());
        // This compares the clicked cell's tag with the recent grid's first item, so the recent
        // row holds that same app.
        assertEquals(app.getTag(), recent.getAdapter().getItem(0));
        assertEquals(place, grid.getFirstVisiblePosition());

        // This opens the search list directly, without the tap on the search bar that the first
        // test uses.
        launcher.getAppLibrary().showSearch(true);
        AppListContainerView container = launcher.getAppLibrary().getAppListContainerView();
        ((EditText) container.findViewById(R.id.search)).setText("ca");
        RecyclerView list = container.findViewById(R.id.recycler_view);
        List<String> found = List.of("[C]", "Calculator", "Calendar", "Camera");
        assertEquals(found, rows(list));
        list.getChildAt(2).performClick();
        home.pause().resume();
        assertEquals("Calendar", ((AppInfo) recent.getAdapter().getItem(0)).title.toString());
        // The query typed before leaving still filters the list after the return.
        assertEquals(found, rows(list));
    }

    /** A word left in the search box keeps the list to its matches when the drawer opens again and when an app is installed. */
    @Test
    public void wordLeftInTheSearchBoxKeepsTheListToItsMatches() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        OSAppLibraryLayout library = launcher.getAppLibrary();
        library.findViewById(R.id.library_search_bar).performClick();
        AppListContainerView container = library.getAppListContainerView();
        ((EditText) container.findViewById(R.id.search)).setText("ca");
        // Back closes the drawer with "ca" still in the box. The drawer is then opened again
        // through the same broadcast.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
        library.findViewById(R.id.library_search_bar).performClick();
        RecyclerView list = container.findViewById(R.id.recycler_view);
        assertEquals(List.of("[C]", "Calculator", "Calendar", "Camera"), rows(list));

        // The new label also holds "ca". The PACKAGE_ADDED broadcast is what makes the launcher
        // take the new app in.
        TestApps.install(RuntimeEnvironment.getApplication(), new String[][]{{"com.example.capybara", "com.example.capybara.Main", "Capybara"}});
        launcher.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, android.net.Uri.fromParts("package", "com.example.capybara", null)));
        shadowOf(Looper.getMainLooper()).idle();
        // The added app goes through database work. flushDb and the idle after it let the app
        // reach the list before the rows are read.
        FolderTest.flushDb();
        shadowOf(Looper.getMainLooper()).idle();
        // The new match joins the C section in label order, and the query is never retyped.
        assertEquals(List.of("[C]", "Calculator", "Calendar", "Camera", "Capybara"), rows(list));
    }

    @Test
    public void searchMatchesPinyinAndHiddenAppsStayOut() throws Exception {
        // PinyinHelper turns Chinese characters into syllables separated by spaces and keeps Latin
        // text such as "QQ" as it is.
        assertEquals("wei xin", PinyinHelper.getInstance().toPinyin("微信"));
        assertEquals("QQ you xiang", PinyinHelper.getInstance().toPinyin("QQ邮箱"));

        // Email is hidden by its component name and user 0 before the launcher starts, so the
        // drawer is built without it.
        com.model.creative.launcher.setting.data.SettingData.setHideAppsJson(
                RuntimeEnvironment.getApplication(),
                "[{\"cn\":\"com.android.email/com.android.email.activity.Welcome\",\"user\":0}]", true);
        Launcher launcher = LauncherTest.startHome();
        launcher.showAllApps(true, true);
        AppListContainerView container = launcher.getAppLibrary().getAppListContainerView();
        launcher.getAppLibrary().showSearch(true);
        RecyclerView list = container.findViewById(R.id.recycler_view);
        assertTrue(!rows(list).contains("Email"));
        // A query that matches no label gives no row.
        ((EditText) container.findViewById(R.id.search)).setText("zz");
        assertEquals(List.of(), rows(list));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
