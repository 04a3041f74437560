/*
 * Checks edit mode's widget list and two ways a widget reaches the desktop: tapping a list row,
 * and the ACTION_ADD_CUSTOM_WIDGET_EVENT broadcast. setUp registers a world-clock provider with
 * the shadow AppWidgetManager so the list has a system entry. openList opens the list and waits
 * for it, and row finds an entry by its exact label. Results are checked on the page grid and in
 * the favorites table, and the clock test starts the launcher again to see the widget read back
 * from the database.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.creative.launcher.widget.WidgetsContainerView;
import com.model.creative.widget.clock.ClockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The widget list of edit mode, and a widget added from it or by broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WidgetListTest {
    /**
     * Used both as the registered provider and as the component the broadcast names.
     */
    private static final ComponentName WORLD_CLOCK =
            new ComponentName("com.android.deskclock", "com.android.deskclock.WorldClockWidget");
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = WORLD_CLOCK;
        // With these minimum sizes the list is expected to label the entry "World clock (2x1)";
        // the label text comes from nonLocalizedLabel.
        provider.minWidth = 100;
        provider.minHeight = 40;
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.packageName = WORLD_CLOCK.getPackageName();
        provider.providerInfo.name = WORLD_CLOCK.getClassName();
        provider.providerInfo.nonLocalizedLabel = "World clock";
        provider.providerInfo.applicationInfo = new ApplicationInfo();
        // Only installs the provider. Binding is allowed separately, in the broadcast test alone.
        shadowOf(AppWidgetManager.getInstance(context)).addInstalledProvider(provider);
    }

    /** Edit mode's Widgets button shows the list once the model has read the system's widgets. */
    static WidgetsContainerView openList(Launcher launcher) throws Exception {
        launcher.findViewById(R.id.overview_widgets_button).performClick();
        // The click starts the load; the flush and the idle let it finish and post its result
        // before visibility is checked.
        FolderTest.flushDb();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isWidgetsViewVisible());
        return (WidgetsContainerView) launcher.mWidgetsView;
    }

    private static void rows(View v, List<TextView> out) {
        // Depth-first: every TextView anywhere under v is collected in child order, including ones
        // inside nested groups, and other leaf views are ignored.
        if (v instanceof TextView) {
            out.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rows(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static TextView row(View list, String text) {
        List<TextView> all = new ArrayList<>();
        rows(list, all);
        for (TextView row : all) {
            // Exact match via contentEquals, and the first hit in traversal order wins. Tests also
            // call row only to assert that an entry is present.
            if (text.contentEquals(row.getText())) {
                return row;
            }
        }
        List<String> texts = new ArrayList<>();
        for (TextView row : all) {
            texts.add(row.getText().toString());
        }
        // Listing every text seen makes a missing or renamed label easy to spot in the failure
        // message.
        throw new AssertionError("no row " + text + " in " + texts);
    }

    @Test
    public void theListOffersTheCatalogueAndTheSystemWidgetsAndAnAddedClockStays() throws Exception {
        Launcher launcher = EditModeTest.startInEditMode();
        WidgetsContainerView list = openList(launcher);
        // The catalogue's widgets (this launcher's set), then the system's by app.
        row(list, "Switches (2x2)");
        row(list, "Search bar (4x1)");
        row(list, "Weather (4x1)");
        row(list, "World clock (2x1)");

        // The clock takes the first free cells of the first page, and is kept in launcher.db.
        row(list, "Clock (2x2)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // Adding a widget closes the list.
        assertTrue(!launcher.isWidgetsViewVisible());
        View clock = QuickActionTest.icon(launcher, 0, 1, 1);
        assertTrue(clock instanceof ClockView);
        long id = ((ItemInfo) clock.getTag()).id;
        try (Cursor c = context.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI,
                new String[]{"appWidgetProvider", "spanX", "spanY"}, "_id=?", new String[]{String.valueOf(id)}, null)) {
            // The stored row keeps the provider as a flattened component name and the spans as
            // 2x2.
            assertTrue(c.moveToFirst());
            assertEquals("com.model.creative.launcher/com.model.creative.launcher.widget.ClockWidget", c.getString(0));
            assertEquals(2, c.getInt(1));
            assertEquals(2, c.getInt(2));
        }

        // A fresh launcher has only the database to go on, so finding the clock again shows it was
        // persisted.
        Launcher again = LauncherTest.startHome();
        assertTrue(QuickActionTest.icon(again, 0, 1, 1) instanceof ClockView);
    }

    /** A system widget the list knows is added at the cell a broadcast names. */
    @Test
    public void addCustomWidgetEventPlacesTheNamedSystemWidget() throws Exception {
        // Lets the shadow manager grant binding, which the broadcast's system widget needs before
        // it can be placed.
        shadowOf(AppWidgetManager.getInstance(context)).setAllowedToBindAppWidgets(true);
        Launcher launcher = EditModeTest.startInEditMode();
        // The list is opened first so the model knows the world-clock provider when the broadcast
        // arrives.
        openList(launcher);
        // The screen extra is the id of page 0, looked up rather than assumed.
        long screen = launcher.mWorkspace.getScreenIdForPageIndex(0);
        launcher.sendBroadcast(new Intent("com.model.creative.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")
                .putExtra("extra_widget_componentname", WORLD_CLOCK)
                .putExtra("extra_widget_screen", screen)
                .putExtra("extra_widget_cell", new int[]{0, 3})
                .putExtra("extra_widget_span", new int[]{2, 1}));
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();

        // Looked up at column 0, row 3 of page 0, matching the broadcast's cell extra.
        View widget = QuickActionTest.icon(launcher, 0, 0, 3);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        assertEquals(WORLD_CLOCK, ((LauncherAppWidgetInfo) widget.getTag()).providerName);
        try (Cursor c = context.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI,
                null, "appWidgetProvider=?", new String[]{WORLD_CLOCK.flattenToString()}, null)) {
            // Exactly one row for the provider, so the broadcast did not store the widget twice.
            assertEquals(1, c.getCount());
        }
    }
}
