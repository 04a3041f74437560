package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** In overview mode the user sets the home page and hides a page. */
@RunWith(RobolectricTestRunner.class)
public class OverviewPagesTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
    }

    @Test
    public void homePageAndHiddenPageAreSetInOverviewAndKeptOnRestart() throws Exception {
        // The desktop has a second page.
        LauncherTest.startHome();
        ContentValues screen = new ContentValues();
        screen.put("_id", 2);
        screen.put("screenRank", 1);
        context.getContentResolver().insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, screen);
        // A pinch in set to "edit mode" opens overview mode.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_guesture_pinch_in", "4").commit();
        Launcher launcher = LauncherTest.startHome();
        Workspace ws = launcher.getWorkspace();
        assertEquals(2, ws.getChildCount());
        ws.handleTwoFingersGesture(5);
        assertTrue(ws.isInOverviewMode());
        View home = launcher.findViewById(R.id.overview_home_button);
        View showHide = launcher.findViewById(R.id.overview_show_hide_button);
        assertNotNull(home);

        ws.snapToPage(1);
        home.performClick();
        assertEquals(1, ws.mDefaultPage);
        assertTrue(home.isSelected());
        assertNotNull(ws.getChildAt(1).getBackground());

        ws.snapToPage(0);
        showHide.performClick();
        assertTrue(ws.isPageHidden(0));
        assertFalse(showHide.isSelected());
        // The home page can't be hidden.
        ws.snapToPage(1);
        showHide.performClick();
        assertFalse(ws.isPageHidden(1));
        assertEquals(context.getString(R.string.default_page_cannot_be_hidden),
                ShadowToast.getTextOfLatestToast());

        // Back on the desktop the hidden page is passed over.
        ws.exitOverviewMode(-1, false);
        ws.snapToPage(0);
        assertEquals(1, ws.getCurrentPage());

        // A new start opens on the home page, with the first page still hidden.
        Launcher again = LauncherTest.startHome();
        assertEquals(1, again.getWorkspace().getCurrentPage());
        assertTrue(again.getWorkspace().isPageHidden(0));
    }

    @Test
    public void aPointOnAShrunkScrolledDesktopMapsToWhereItIsDrawn() {
        // A desktop 400 wide, shrunk to half from its left edge and scrolled to its second page,
        // holds an icon 10 from that page's left edge.
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        android.widget.FrameLayout desktop = new android.widget.FrameLayout(context);
        View icon = new View(context);
        root.addView(desktop);
        desktop.addView(icon);
        root.layout(0, 0, 400, 400);
        desktop.layout(0, 0, 400, 400);
        icon.layout(410, 0, 450, 40);
        desktop.setPivotX(0);
        desktop.setPivotY(0);
        desktop.setScaleX(0.5f);
        desktop.setScaleY(0.5f);
        desktop.scrollTo(400, 0);

        int[] coord = {0, 0};
        assertEquals(0.5f, Utilities.getDescendantCoordRelativeToParent(icon, root, coord, false), 0f);
        assertEquals(5, coord[0]);
        assertEquals(0, coord[1]);
    }
}
