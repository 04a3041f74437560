/*
 * Exercises the theme store's widget tab against a local ResourceServer. setUp starts the server
 * and points Request at it through a system property. tearDown clears that property, stops the
 * server and resets the shared widgetApplyInfo holder. preview opens the store's widget tab, waits
 * for the nine served entries, taps one and builds the WidgetPreviewActivity from the intent the
 * store started. add waits for the preview's button to enable, taps it and lets the placement and
 * database writes finish. The tests then find the placed widgets on the workspace pages by
 * appWidgetId.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.ResourceServer;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.model.creative.widget.clock.ClockView;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.CalendarWidget3;
import unnamed.MultiHolder;
import unnamed.OSWeatherView;

/** The store's widget tab lists the served widgets; one is previewed and added to the home screen, a server widget shows in its SDK view. */
@RunWith(RobolectricTestRunner.class)
public class WidgetStoreTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        this.server = ResourceServer.start();
        // Set after start, because the server's address is only known once it runs.
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        // Resets the shared holder so a widget applied here is not still set for the next test.
        MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    /** Opens the store's widget tab from the home screen and taps the widget at position. */
    static WidgetPreviewActivity preview(Launcher launcher, int position) throws Exception {
        SimpleStoreActivity store = ThemeStoreTest.openStore(launcher);
        store.findViewById(R.id.rb_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.widgetFragment.list;
        // The list fills in after the served data arrives; tapping before all nine entries exist
        // could hit a missing row.
        SuperFolderConfigTest.waitFor(() -> list.getAdapter().getItemCount() == 9);
        SuperFolderConfigTest.row(list, position).performClick();
        Intent intent = shadowOf(store).getNextStartedActivity();
        // Robolectric only records the started intent, so the preview is built from it here, and
        // setup runs it through create, start and resume.
        WidgetPreviewActivity preview = Robolectric.buildActivity(WidgetPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    /** Taps the preview's add button once the widget is ready. */
    static void add(WidgetPreviewActivity preview) throws Exception {
        View add = preview.findViewById(R.id.widget_preview_apply);
        // The add button stays disabled until the widget is ready, so this polls until it enables.
        SuperFolderConfigTest.waitFor(add::isEnabled);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
    }

    @Test
    public void theWidgetTabGivesEachWidgetAsManyColumnsAsItsCells() throws Exception {
        SimpleStoreActivity store = ThemeStoreTest.openStore(LauncherTest.startHome());
        store.findViewById(R.id.rb_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = store.widgetFragment.list;
        SuperFolderConfigTest.waitFor(() -> list.getAdapter().getItemCount() == 9);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup();
        // The served calendar spans 2 cells, Neon 4.
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(4, spans.getSpanSize(1));
    }

    @Test
    public void aServerWidgetShowsItsNameAndThePictureLayersOfItsZip() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Position 1 is the Neon server widget.
        add(preview(launcher, 1));
        CmnSdkWidgetHostView host = null;
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                // Each page child is unwrapped to its content view; the last CmnSdkWidgetHostView
                // found is kept.
                if (Workspace.getWidgetContentView(v) instanceof CmnSdkWidgetHostView) {
                    host = (CmnSdkWidgetHostView) Workspace.getWidgetContentView(v);
                }
            }
        }
        assertEquals("Neon", host.getTitle());
        // Neon.zip's one layer, bg.png, in its colour.
        assertEquals(1, host.getSdkView().getChildCount());
        ImageView layer = (ImageView) host.getSdkView().getChildAt(0);
        assertEquals(0xff00e5ff, ((BitmapDrawable) layer.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void aBuiltInWidgetIsPreviewedAndAddedToTheHomeScreen() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Position 0 is the calendar entry.
        WidgetPreviewActivity preview = preview(launcher, 0);
        // Its served preview picture shows.
        ImageView picture = preview.findViewById(R.id.widget_preview_image);
        SuperFolderConfigTest.waitFor(() -> picture.getDrawable() != null);
        add(preview);
        // After adding, the preview finishes and starts an intent whose first category is HOME.
        assertTrue(preview.isFinishing());
        assertEquals(Intent.CATEGORY_HOME, shadowOf(preview).getNextStartedActivity().getCategories().iterator().next());
        // The built-in calendar's widget id, in its 2x2, on a home page.
        LauncherAppWidgetInfo placed = null;
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                // The last widget in scan order is kept, which is the added one when it is the
                // only widget.
                if (v.getTag() instanceof LauncherAppWidgetInfo) placed = (LauncherAppWidgetInfo) v.getTag();
            }
        }
        assertEquals(8021, placed.appWidgetId);
        assertEquals(2, placed.spanX);
    }

    /** The content of each widget on the home pages that the launcher shows by its kind. */
    private static Map<Integer, View> byKind(Launcher launcher) {
        Map<Integer, View> found = new HashMap<>();
        for (int p = 0; p < launcher.getWorkspace().getChildCount(); p++) {
            for (View v : ((CellLayout) launcher.getWorkspace().getChildAt(p)).getAllChildInReadingOrder()) {
                if (v.getTag() instanceof LauncherAppWidgetInfo) {
                    // Keyed by appWidgetId, so two widgets sharing an id would leave only the
                    // later one. The value is the unwrapped content view, not the host.
                    found.put(((LauncherAppWidgetInfo) v.getTag()).appWidgetId, Workspace.getWidgetContentView(v));
                }
            }
        }
        return found;
    }

    /** The built-in calendar, clock and weather entries add the month, the time and the weather, also after a restart. */
    @Test
    public void theBuiltInCalendarClockAndWeatherShowTheMonthTheTimeAndTheWeather() throws Exception {
        // A fixed last known location gives the weather widget a place to resolve a city name for.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.85);
        here.setLongitude(2.29);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Launcher launcher = LauncherTest.startHome();
        // Adds three entries into the same launcher; the checks below read them back by id and
        // cast each to its expected view type.
        for (int position : new int[]{0, 7, 8}) {
            add(preview(launcher, position));
        }
        // The home screen comes into view (the host keeps app windows hidden till then): the
        // month, the time, the place's weather.
        launcher.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        Map<Integer, View> widgets = byKind(launcher);
        // The calendar's detail text must equal the current month's name, formatted with the
        // default locale and the shadow clock's time.
        assertEquals(new SimpleDateFormat("MMMM").format(new Date(ShadowSystem.currentTimeMillis())),
                ((CalendarWidget3) widgets.get(8021)).detailView.getText().toString());
        ClockWidgetTest.assertShowsNow((ClockView) widgets.get(8090));
        OSWeatherView weather = (OSWeatherView) widgets.get(8097);
        // The city name arrives asynchronously, so this polls until it appears.
        SuperFolderConfigTest.waitFor(() -> "Paris".contentEquals(weather.cityView.getText()));

        // A fresh launcher reloads from the database; each id must still map to the same kind of
        // view.
        widgets = byKind(LauncherTest.startHome());
        assertTrue(widgets.get(8021) instanceof CalendarWidget3);
        assertTrue(widgets.get(8090) instanceof ClockView);
        assertTrue(widgets.get(8097) instanceof OSWeatherView);
    }

    /** The 2x2 weather's place, temperature and condition each stand on one line, the condition below the temperature. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBuiltInWeatherShowsEachTextOnOneLine() throws Exception {
        // NATIVE graphics mode gives real text layout, so line counts and view heights below are
        // measured values.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.71);
        here.setLongitude(-74.01);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Launcher launcher = LauncherTest.startHome();
        add(preview(launcher, 8));
        launcher.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        OSWeatherView weather = (OSWeatherView) byKind(launcher).get(8097);
        SuperFolderConfigTest.waitFor(() -> "New York".contentEquals(weather.cityView.getText()));
        // Idles once more after the city appears, so layout for the new text runs before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView text : new TextView[]{weather.cityView, weather.tempView, weather.conditionView}) {
            // The text is used as the failure message, so a failing assertion names the view that
            // wrapped.
            assertEquals(text.getText().toString(), 1, text.getLineCount());
        }
        int[] temp = new int[2];
        int[] condition = new int[2];
        weather.tempView.getLocationInWindow(temp);
        weather.conditionView.getLocationInWindow(condition);
        // In window coordinates, the condition's top lies at or below the temperature's bottom.
        assertTrue(condition[1] >= temp[1] + weather.tempView.getHeight());
    }
}
