/*
 * Checks that the choice made on the drawer sort screen reorders the apps the launcher shows in
 * its drawer. Each test starts a home screen and picks a choice by tapping its row in the sort
 * screen's preference fragment. It then finishes that screen, reopens the drawer with the all-apps
 * broadcast, and reads the launcher's drawer list, category grid or A-Z list. Launch counts for
 * the test apps are cleared before each test, so most-used order starts from nothing. Another test
 * builds the screen under different launcher models and night settings and checks its toolbar
 * colour and title contrast.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCDrawerSortingPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The drawer lists its apps in the sort order picked on the drawer sort screen. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSortTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
        // app[0] is the package, the key deleteItemFromDB takes. Clearing it keeps launches
        // recorded elsewhere out of the most-used order.
        for (String[] app : TestApps.APPS) {
            com.model.creative.launcher.data.DrawerSortByFavoriteManager
                    .getInstance(RuntimeEnvironment.getApplication()).deleteItemFromDB(app[0]);
        }
    }

    private static void openDrawer(Launcher launcher) {
        // The drawer list is rebuilt when this broadcast is handled, so it is sent again after
        // each sort change.
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> drawerApps(Launcher launcher) {
        List<String> titles = new ArrayList<>();
        // mDrawerShowApps holds the apps in the order the drawer shows them.
        for (AppInfo app : launcher.mDrawerShowApps) {
            titles.add(app.title.toString());
        }
        return titles;
    }

    /** Taps the row of the sort choice, as the user does. */
    private static void tap(PreferenceFragment fragment, String key) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by identity against the fragment's preference, so the tap goes
            // through the list's own item-click path.
            if (list.getAdapter().getItem(i) == fragment.findPreference(key)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row of the list holds the preference for the key.
        throw new AssertionError("no row for " + key);
    }

    @Test
    public void mostUsedFirstPutsTheStartedAppAtTheTop() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        openDrawer(launcher);
        // With no launches recorded, name order puts Browser first.
        assertEquals("Browser", drawerApps(launcher).get(0));
        // Start Phone from the drawer's A-Z list.
        launcher.getAppLibrary().showSearch(true);
        RecyclerView list = launcher.getAppLibrary().getAppListContainerView().findViewById(R.id.recycler_view);
        List<String> rows = AllAppsDrawerTest.rows(list);
        // The click launches Phone from the drawer, recording one launch for it.
        list.getChildAt(rows.indexOf("Phone")).performClick();
        launcher.hideAllApps();

        ABCDrawerSortingPrefActivity sorting = Robolectric.buildActivity(ABCDrawerSortingPrefActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment = (PreferenceFragment) sorting.getFragmentManager()
                .findFragmentByTag("DRAWER_SORT_PREF_ACTIVITY");
        // Choice 0 is checked at first, and choosing another unchecks it, as the next lines
        // assert.
        assertTrue(((CheckBoxPreference) fragment.findPreference("pref_apps_sort_0")).isChecked());
        tap(fragment, "pref_apps_sort_4");
        // Tapping choice 4 stores sort value 4.
        assertEquals(4, SettingData.getAppsSort(sorting));
        assertFalse(((CheckBoxPreference) fragment.findPreference("pref_apps_sort_0")).isChecked());
        // Tapping the chosen row again keeps it chosen.
        tap(fragment, "pref_apps_sort_4");
        assertTrue(((CheckBoxPreference) fragment.findPreference("pref_apps_sort_4")).isChecked());
        sorting.finish();

        openDrawer(launcher);
        // Phone, the only app with a recorded launch, now heads the drawer.
        assertEquals("Phone", drawerApps(launcher).get(0));
        // Back to names: the A-Z order again.
        SettingData.setAppsSort(launcher, 0);
        openDrawer(launcher);
        assertEquals("Browser", drawerApps(launcher).get(0));
    }

    /** Newest installed first: the grid shows the later of two apps first, the A-Z list stays by name. */
    @Test
    public void newestInstalledFirstOrdersTheGrid() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String[][] apps = {{"com.example.abacus", "com.example.abacus.Main", "Abacus"},
                {"com.example.zither", "com.example.zither.Main", "Zither"}};
        TestApps.install(context, apps);
        for (int i = 0; i < apps.length; i++) {
            // First install times 2000 and 2001 make Zither the later install.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(apps[i][0]).firstInstallTime = 2000 + i;
        }
        Launcher launcher = LauncherTest.startHome();
        ABCDrawerSortingPrefActivity sorting = Robolectric.buildActivity(ABCDrawerSortingPrefActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap((PreferenceFragment) sorting.getFragmentManager().findFragmentByTag("DRAWER_SORT_PREF_ACTIVITY"), "pref_apps_sort_1");
        sorting.finish();

        openDrawer(launcher);
        List<String> grid = DrawerCategoryTest.rows(launcher.getAppLibrary().findViewById(R.id.category_list));
        // Both apps fall in the Other category, which lists Zither before Abacus under this order.
        assertTrue(grid.toString(), grid.get(0).startsWith("Other: Zither Abacus"));
        launcher.getAppLibrary().showSearch(true);
        RecyclerView list = launcher.getAppLibrary().getAppListContainerView().findViewById(R.id.recycler_view);
        // The A-Z list keeps name order, with letter header rows, whatever the sort choice.
        assertEquals(List.of("[A]", "Abacus", "[B]", "Browser"), AllAppsDrawerTest.rows(list).subList(0, 4));
    }

    private static int toolbarColour() {
        // A new activity is built on each call, so the colour reflects the launcher model and
        // night settings in force at that moment.
        ABCDrawerSortingPrefActivity sorting = Robolectric.buildActivity(ABCDrawerSortingPrefActivity.class).setup().get();
        return ((android.graphics.drawable.ColorDrawable) sorting.getMToolbar().getBackground()).getColor();
    }

    /** The contrast of the screen's title (the toolbar's text) on its toolbar. */
    static double titleContrast(ABCDrawerSortingPrefActivity sorting) {
        androidx.appcompat.widget.Toolbar toolbar = sorting.getMToolbar();
        // The title is taken to be the toolbar's first TextView child, and it is checked to hold
        // the screen's title before its contrast is measured.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.TextView) {
                android.widget.TextView title = (android.widget.TextView) toolbar.getChildAt(i);
                assertEquals(sorting.getTitle().toString(), title.getText().toString());
                // The toolbar background must be a ColorDrawable, or the cast fails.
                return androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(),
                        ((android.graphics.drawable.ColorDrawable) toolbar.getBackground()).getColor());
            }
        }
        throw new AssertionError("no title");
    }

    /** The screen's look follows the launcher model and night mode; a normal model needs the night drawer too. */
    @Test
    public void themeFollowsLauncherModelAndNightMode() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        SettingData.switchLauncherModel(context, "launcher_model_ios");
        // The iOS model's day look: the white title reads on its blue.
        assertTrue(titleContrast(Robolectric.buildActivity(ABCDrawerSortingPrefActivity.class).setup().get()) >= 4.5);
        SettingData.setNightModeEnable(context, true);
        // On the iOS model, turning night mode on gives the screen this fixed toolbar colour.
        assertEquals(0xFF1C1C1E, toolbarColour());
        SettingData.switchLauncherModel(context, "launcher_model_s10");
        SettingData.setNightModeEnable(context, false);
        assertEquals(0xFFA50034, toolbarColour());
        SettingData.switchLauncherModel(context, "launcher_model_normal");
        SettingData.setNightModeEnable(context, true);
        // On the normal model, night mode alone does not restyle the screen; the night drawer
        // setting must be on as well, so with it off the screen is expected to keep 0xFF1877CB.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("pref_night_mode_drawer", false).commit();
        assertEquals(0xFF1877CB, toolbarColour());
    }
}
