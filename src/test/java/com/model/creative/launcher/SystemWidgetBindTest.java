/*
 * Tests what the home does when a system widget picked from the widget list cannot be bound at
 * once, or needs its configure screen. tapNotes registers a notes provider with the shadow
 * AppWidgetManager, starts the home in edit mode and taps the list row. The activity started for
 * result is then inspected, and receiveResult feeds the user's answer back. placed drains the
 * looper and flushes the database before it reads the first page's cell, so each check sees the
 * settled layout. The FreedIds shadow is turned on only for the cancel test and records the widget
 * ids the home deletes.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;

import java.util.ArrayList;
import java.util.List;

/** A system widget tapped in the widget list where the home may not bind it, or with a configure screen. */
@RunWith(RobolectricTestRunner.class)
public class SystemWidgetBindTest {
    /**
     * The provider's package is com.android.deskclock, one of the apps TestApps.install puts in
     * the package manager in setUp.
     */
    private static final ComponentName NOTES =
            new ComponentName("com.android.deskclock", "com.android.deskclock.NotesWidget");
    private static final ComponentName NOTES_SETUP =
            new ComponentName("com.android.deskclock", "com.android.deskclock.NotesSetup");

    /** The widget ids the home frees. */
    @Implements(AppWidgetHost.class)
    public static class FreedIds extends ShadowAppWidgetHost {
        /**
         * Static, because the shadow instance is not reachable from the test; setUp clears it
         * because it outlives each test.
         */
        static final List<Integer> freed = new ArrayList<>();

        @Implementation
        protected void deleteAppWidgetId(int appWidgetId) {
            // Only records the id; the shadow's own deletion does not run, so the list is the
            // whole observable effect.
            freed.add(appWidgetId);
        }
    }

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
        FreedIds.freed.clear();
    }

    /** Puts the notes widget (with a configure screen when asked) in the system and taps it in the list. */
    private static Launcher tapNotes(boolean withSetup) throws Exception {
        // Built before the home starts, so the widget list that opens afterwards includes this
        // provider.
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = NOTES;
        // With a configure component the home must start that screen after binding; null leaves
        // the plain bind path.
        provider.configure = withSetup ? NOTES_SETUP : null;
        provider.minWidth = 100;
        provider.minHeight = 40;
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.packageName = NOTES.getPackageName();
        provider.providerInfo.name = NOTES.getClassName();
        provider.providerInfo.nonLocalizedLabel = "Notes";
        provider.providerInfo.applicationInfo = new ApplicationInfo();
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).addInstalledProvider(provider);
        Launcher launcher = EditModeTest.startInEditMode();
        // The row is found by its shown text "Notes (2x1)"; the tap starts either the bind request
        // or the configure screen.
        WidgetListTest.row(WidgetListTest.openList(launcher), "Notes (2x1)").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }

    /** The widget at the first free cell of the first page, once the answer is in launcher.db. */
    private static View placed(Launcher launcher) throws Exception {
        // Drains posted work and then flushes the database, so the cell read below reflects what
        // was stored.
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // Null here means nothing sits at that cell yet.
        return QuickActionTest.icon(launcher, 0, 1, 1);
    }

    @Test
    public void refusedBindIsAskedAndTheGrantedWidgetIsPlaced() throws Exception {
        Launcher launcher = tapNotes(false);
        // The shadow manager does not allow binding unless told to, so the tap must ask the user
        // with ACTION_APPWIDGET_BIND; the id in the extras is the one the home reserved.
        Intent ask = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, ask.getAction());
        assertEquals(NOTES, ask.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER));
        int id = ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Until the answer arrives nothing is placed, even after the database flush.
        assertNull(placed(launcher));

        // The user allows it: the system binds the id, and the widget takes the kept cell.
        shadowOf(AppWidgetManager.getInstance(launcher)).bindAppWidgetId(id, NOTES);
        // The id is bound on the shadow before the result arrives, as the system would do when the
        // user allows it; RESULT_OK then lets the home place the widget.
        shadowOf(launcher).receiveResult(ask, Activity.RESULT_OK, null);
        View widget = placed(launcher);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        assertEquals(NOTES, ((LauncherAppWidgetInfo) widget.getTag()).providerName);
        // A fresh home start reloads from the database, so this checks that the widget was stored
        // and not only shown.
        assertTrue(QuickActionTest.icon(LauncherTest.startHome(), 0, 1, 1) instanceof LauncherAppWidgetHostView);
    }

    @Test
    @Config(shadows = FreedIds.class)
    public void cancelledBindPlacesNothingAndFreesTheId() throws Exception {
        Launcher launcher = tapNotes(false);
        Intent ask = shadowOf(launcher).getNextStartedActivityForResult().intent;
        shadowOf(launcher).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertNull(placed(launcher));
        // Exactly one id is freed, the one from the bind request, so a cancelled request leaves no
        // reserved id behind.
        assertEquals(List.of(ask.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)), FreedIds.freed);
    }

    @Test
    public void configureScreenIsShownAndTheWidgetPlacedAfterOk() throws Exception {
        // With binding allowed the home binds at once and goes on to the configure screen instead
        // of asking.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setAllowedToBindAppWidgets(true);
        Launcher launcher = tapNotes(true);
        Intent setup = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(NOTES_SETUP, setup.getComponent());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, setup.getAction());
        assertNull(placed(launcher));
        // The widget list is already closed while the configure screen is up.
        assertFalse(launcher.isWidgetsViewVisible());

        // The configure result carries the widget id back in EXTRA_APPWIDGET_ID, as the platform's
        // configure contract expects.
        shadowOf(launcher).receiveResult(setup, Activity.RESULT_OK, new Intent().putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID, setup.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)));
        View widget = placed(launcher);
        assertTrue(widget instanceof LauncherAppWidgetHostView);
        assertEquals(NOTES, ((LauncherAppWidgetInfo) widget.getTag()).providerName);
    }
}
