/*
 * Checks that the horizontal and vertical margins chosen on the desktop settings page widen the
 * padding of the home screen's pages. The test records the default padding of a page, then reaches
 * the desktop page from the home screen through the settings hub. It picks list entries there and
 * confirms both the summaries and the stored values. Finally it starts a fresh home screen and
 * compares that page's padding with the default plus a number of margin steps.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The desktop margins chosen in the desktop settings frame the home screen's pages. */
@RunWith(RobolectricTestRunner.class)
public class DesktopMarginTest {

    @Before
    public void installApps() {
        // Installs the test apps before each test, so the home screen has items to lay out.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Picks row index of the margin list opened from the preference with the key. */
    private static void choose(DesktopPrefActivity desktop, String key, int index) {
        // Opens the preference's list dialog by tapping its row; the dialog that row opens is then
        // the latest one shown.
        DesktopSettingsTest.tapRow(desktop.getListView(), desktop.findPreference(key));
        ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The adapter builds the row's view at the index, so the click carries a real view,
        // position and id, all equal to the index.
        View row = rows.getAdapter().getView(index, null, rows);
        rows.performItemClick(row, index, index);
        // Runs the work posted to the main thread, so the choice is stored and the summary updated
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void marginsChosenInSettingsFrameTheHomePages() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        // The default side padding is the baseline that the margin steps are added to; the top
        // starts at zero.
        int side = page.getPaddingLeft();
        assertEquals(0, page.getPaddingTop());

        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Drains the activity the hub starts first, so the next call returns the desktop page's
        // intent.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "pref_manager_desktop");
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        assertEquals("None", desktop.findPreference("pref_desktop_horizontal_margin").getSummary().toString());
        // Index 3 of the horizontal list is shown as "Large" and stored as 3; index 1 of the
        // vertical list is stored as 1.
        choose(desktop, "pref_desktop_horizontal_margin", 3);
        choose(desktop, "pref_desktop_vertical_margin", 1);
        assertEquals("Large", desktop.findPreference("pref_desktop_horizontal_margin").getSummary().toString());
        assertEquals(3, SettingData.getDesktopHorizontalMargin(desktop));
        assertEquals(1, SettingData.getDesktopVerticalMargin(desktop));

        // The home screen started next puts three margin steps at the sides and one above and below.
        int step = desktop.getResources().getDimensionPixelSize(R.dimen.desktop_margin_step);
        // Only a newly started home screen is checked, since it reads the stored margins as it
        // builds its pages.
        CellLayout framed = LauncherTest.startHome().getWorkspace().getScreenWithId(1);
        // With margin 3, each side gets its default padding plus three steps; with vertical margin
        // 1, top and bottom get one step from zero.
        assertEquals(side + 3 * step, framed.getPaddingLeft());
        assertEquals(side + 3 * step, framed.getPaddingRight());
        assertEquals(step, framed.getPaddingTop());
        assertEquals(step, framed.getPaddingBottom());
    }
}
