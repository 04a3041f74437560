/*
 * Drives the theme store's widget-apply path from start to finish. Each test starts the home
 * screen and publishes a WidgetApplyInfo into the shared store's widgetApplyInfo holder. It then
 * drains the main looper and the pending database writes, and checks the widget views on the
 * workspace pages against their rows in the favorites table. The holder is process-wide state
 * shared by all tests, so the @After hook resets it to null and a value posted by one test does
 * not stay set for the next.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiHolder;

/** A widget the theme store posts is placed on the home screen (Launcher$6, WidgetApplier). */
@RunWith(RobolectricTestRunner.class)
public class WidgetApplyTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearStore() {
        MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
    }

    /** The views of widgets on the desktop pages. */
    private static List<View> widgets(Workspace workspace) {
        List<View> found = new ArrayList<>();
        // Walks pages in index order, then each page's children in reading order, so index 0 of
        // the result is the first widget on the lowest page. Views whose tag is not a
        // LauncherAppWidgetInfo are skipped.
        for (int p = 0; p < workspace.getChildCount(); p++) {
            for (View v : ((CellLayout) workspace.getChildAt(p)).getAllChildInReadingOrder()) {
                if (v.getTag() instanceof LauncherAppWidgetInfo) found.add(v);
            }
        }
        return found;
    }

    private static int rowsWithId(long id) {
        // Counts favorites rows with this _id: 1 means the item is stored, 0 means it was deleted.
        // The cursor is closed in finally even if getCount throws.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.CONTENT_URI, null, "_id=?", new String[]{String.valueOf(id)}, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    private static void post(WidgetApplyInfo info) throws InterruptedException {
        MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(info);
        // Idling lets the main-thread work that reacts to the new value run. The flush comes after
        // it so that writes queued by that work have landed before the test queries the table.
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
    }

    @Test
    public void postedCalendarIsPlacedAndTheNextCalendarReplacesIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Workspace workspace = launcher.getWorkspace();

        // Category and both spans are null here, yet the checks below expect a 2x2 with category
        // CALENDAR, so the apply path fills in the calendar's defaults.
        post(new WidgetApplyInfo("calendar", "builtin_os_calendar", null, null, null));
        List<View> placed = widgets(workspace);
        assertEquals(1, placed.size());
        LauncherAppWidgetInfo first = (LauncherAppWidgetInfo) placed.get(0).getTag();
        // The built-in calendar's widget id, the calendar's default 2x2, on the first page.
        assertEquals(8021, first.appWidgetId);
        assertEquals(LauncherSettings.Favorites.ITEM_TYPE_CUSTOM_APPWIDGET, first.itemType);
        assertEquals(2, first.spanX);
        assertEquals(2, first.spanY);
        assertEquals(workspace.getScreenWithId(1), workspace.getParentCellLayoutForView(placed.get(0)));
        assertEquals(1, rowsWithId(first.id));
        // The category is kept in the widget preferences under the key prefix followed by the
        // item's id.
        assertEquals("CALENDAR", launcher.getSharedPreferences("widget_cfg_pref_name", 0)
                .getString("pref_widget_func_category" + first.id, null));

        // A second calendar takes the first one's place: one calendar stays, in a new row.
        post(new WidgetApplyInfo("calendar", "builtin_os_calendar", "CALENDAR", 2, 2));
        placed = widgets(workspace);
        assertEquals(1, placed.size());
        LauncherAppWidgetInfo second = (LauncherAppWidgetInfo) placed.get(0).getTag();
        // The replacement gets a fresh id but the same cell, and the first row is removed while
        // the second is present.
        assertNotEquals(first.id, second.id);
        assertEquals(first.cellX, second.cellX);
        assertEquals(first.cellY, second.cellY);
        assertEquals(0, rowsWithId(first.id));
        assertEquals(1, rowsWithId(second.id));
    }

    /** A kind not known by name gets the compose widget id; a widget too big for any page gets a new page. */
    @Test
    public void unknownKindTooBigForThePagesGoesToANewPage() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Workspace workspace = launcher.getWorkspace();
        // Taken before posting, this count is also the index the appended page will have.
        int pages = workspace.getChildCount();

        post(new WidgetApplyInfo("sticker", "internal_widget_sticker", null, 4, 5));
        assertEquals(pages + 1, workspace.getChildCount());
        View view = widgets(workspace).get(0);
        LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) view.getTag();
        assertEquals(8033, info.appWidgetId);
        // The widget sits on the page at index `pages`, the one added for it, starting at cell
        // 0,0.
        assertEquals(workspace.getChildAt(pages), workspace.getParentCellLayoutForView(view));
        assertEquals(0, info.cellX);
        assertEquals(0, info.cellY);
        assertTrue(rowsWithId(info.id) == 1);
    }
}
