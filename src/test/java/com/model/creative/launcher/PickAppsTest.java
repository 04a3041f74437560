/*
 * Tests the paged app picker that edit mode's super folder tool opens, the launcher's answer to
 * it, the picker's letter strip, and the dock's chooser for a missing dialer. Most tests start in
 * edit mode with the tool's intro marked as seen, tap the tool's strip entry, build
 * SelectAppsActivity from the recorded request and wait for dataReady before tapping app cells
 * found by their AppEntry tag. The picker's result goes back to the launcher through
 * receiveResult, and the folder it makes is checked in the database and again after a restart.
 * tearDown clears the picker's static cachedApps and the shared AppEntry list, so apps from one
 * test do not carry into the next.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.select.view.AutoExpandTextView;
import com.welrovan.select.view.BaseRecyclerViewScrubber;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

import unnamed.AppEntry;
import unnamed.DispatchHandler;

/** Pick apps: edit mode's super folder tool, the paged app picker and its answer. */
@RunWith(RobolectricTestRunner.class)
public class PickAppsTest {

    @After
    public void tearDown() {
        SelectAppsActivity.cachedApps = null;
        // Clearing holds the list's monitor, so it does not interleave with other code
        // synchronizing on the same list.
        synchronized (AppEntry.entries) {
            AppEntry.entries.clear();
        }
    }

    /**
     * Depth-first search from v for the first view whose tag is an AppEntry with exactly this
     * label; null when none matches, so a caller's performClick then throws.
     */
    private static View appCell(View v, String label) {
        if (v.getTag() instanceof AppEntry && label.equals(((AppEntry) v.getTag()).label)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = appCell(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Edit mode's super folder tool's request to the paged picker. */
    private static Intent superFolderRequest(Launcher launcher) {
        EditModePagedView strip = launcher.findViewById(R.id.edit_mode_paged_view);
        // The strip entry is found by the text of a string resource; the tap starts the picker for
        // a result, which is why the next line reads the for-result intent.
        EditModeTest.stripEntry(strip, launcher.getString(2131952169)).performClick();
        Intent request = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(SelectAppsActivity.class.getName(), request.getComponent().getClassName());
        return request;
    }

    /** The paged picker, started for the request, once it has loaded the installed apps. */
    private static SelectAppsActivity openPicker(Intent request) throws InterruptedException {
        SelectAppsActivity picker = Robolectric.buildActivity(SelectAppsActivity.class, request).setup().get();
        // Polls up to 500 times, 10 ms apart, about five seconds, idling the main looper each time
        // so work posted back by the loader runs; the assert fails if loading never ends.
        for (int i = 0; i < 500 && !picker.dataReady; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(picker.dataReady);
        return picker;
    }

    private static Launcher startInEditMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("KEY_EVER_INTRO_SUPER_FOLDER", true).commit();
        return EditModeTest.startInEditMode();
    }

    @Test
    public void superFolderToolPicksAppsInThePagedGridAndMakesAFolderOfThem() throws Exception {
        Launcher launcher = startInEditMode();
        Intent request = superFolderRequest(launcher);
        // The picker loads the installed apps, then lays them out in pages.
        SelectAppsActivity picker = openPicker(request);
        View grid = picker.findViewById(com.welrovan.select.R.id.pagedView);
        // Apps are picked in this order, and the folder's rows later come back in the same order.
        appCell(grid, "Camera").performClick();
        appCell(grid, "Clock").performClick();
        appCell(grid, "Email").performClick();
        // The letter strip shows each section by its first letter.
        assertEquals("BCELMPS", String.valueOf(picker.scrubber.getScrubberText().getText()));
        picker.findViewById(com.welrovan.select.R.id.select_ok).performClick();
        // OK finishes the picker with RESULT_OK; the chosen apps travel in its result intent.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The launcher makes a folder of the picked apps on the page.
        shadowOf(launcher).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Idling runs the launcher's handling of the result, and flushDb waits for the new folder
        // and its items to be written.
        shadowOf(Looper.getMainLooper()).idle();
        FolderTest.flushDb();
        // The largest key in sFolders is taken as the folder just made.
        long made = java.util.Collections.max(Launcher.sFolders.keySet());
        java.util.List<String> titles = new java.util.ArrayList<>();
        // Each row string starts with the title up to the first '|', so substring keeps only the
        // title; "Dialer|0,0" gives Dialer.
        for (String row : FolderTest.rowsIn(made)) {
            titles.add(row.substring(0, row.indexOf('|')));
        }
        assertEquals(Arrays.asList("Camera", "Clock", "Email"), titles);
        // The folder stands on the page, also after a restart.
        FolderIcon folder = (FolderIcon) launcher.getWorkspace().getViewForTag(Launcher.sFolders.get(made));
        assertEquals(3, folder.getFolderInfo().contents.size());
        // Starting home again rebuilds the workspace from the database, so three items here prove
        // the folder's contents were stored, not just bound.
        Launcher again = LauncherTest.startHome();
        assertEquals(3, ((FolderIcon) again.getWorkspace().getViewForTag(Launcher.sFolders.get(made)))
                .getFolderInfo().contents.size());
    }

    /** A touch at x on the picker's letter strip, handled as the strip's messages come. */
    private static void touchStrip(SelectAppsActivity picker, int action, float x) {
        // Down time and event time are 0 and y is 1; only x matters to the strip. Idling then runs
        // the messages the strip posts for the touch.
        picker.scrubber.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchOnTheLetterStripShowsTheLetterUnderTheFingerAndThePageOfItsFirstApp() throws Exception {
        // Apps under "#" (2048), the phone's letters, "J", 16 under "T" and one under "Z": two pages.
        String[][] more = new String[19][];
        // Sixteen tools, "Tool a" to "Tool p", all sort under T and are enough to push later
        // letters onto a second page.
        for (int i = 0; i < 16; i++) {
            more[i] = new String[] {"com.example.tool" + i, "com.example.tool" + i + ".Main", "Tool " + (char) ('a' + i)};
        }
        more[16] = new String[] {"com.example.game", "com.example.game.Main", "2048"};
        more[17] = new String[] {"com.example.zip", "com.example.zip.Main", "Zip"};
        more[18] = new String[] {"com.example.jukebox", "com.example.jukebox.Main", "Jukebox"};
        // These join the standard apps; "2048" starts with a digit, so it goes under "#", which
        // leads the strip.
        TestApps.install(RuntimeEnvironment.getApplication(), more);
        SelectAppsActivity picker = openPicker(superFolderRequest(startInEditMode()));
        AutoExpandTextView letters = picker.scrubber.getScrubberText();
        // Each letter appears once, in order, with "#" first.
        assertEquals("#BCEJLMPSTZ", String.valueOf(letters.getText()));
        // charPositions holds the x each letter is drawn at, indexed like the text: 0 is "#", 1 is
        // "B", 4 is "J".
        float[] drawn = letters.charPositions;
        View indicator = picker.scrubberIndicator;

        // A touch on "B": the indicator shows it just above the strip, centred over the letter.
        touchStrip(picker, android.view.MotionEvent.ACTION_DOWN, drawn[1]);
        assertEquals("B", String.valueOf(picker.scrubberIndicator.getText()));
        // The indicator's centre matches the letter's drawn x within one pixel, and its bottom
        // meets the strip's top.
        assertEquals(drawn[1], indicator.getX() + indicator.getWidth() / 2f, 1);
        assertEquals(picker.scrubber.getTop(), indicator.getY() + indicator.getHeight(), 1);
        // A touch at the left edge of the drawn "J" takes "J".
        touchStrip(picker, android.view.MotionEvent.ACTION_MOVE, drawn[4] - letters.getPaint().measureText("J") / 2 + 1);
        assertEquals("J", String.valueOf(picker.scrubberIndicator.getText()));
        // A drag beyond the last letter: the indicator shows "Z", whole on the screen, and the page
        // holds "Zip".
        touchStrip(picker, android.view.MotionEvent.ACTION_MOVE, picker.scrubber.getWidth() + 20);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals("Z", String.valueOf(picker.scrubberIndicator.getText()));
        // The indicator is kept from running past the strip's right edge.
        assertTrue(indicator.getX() + indicator.getWidth() <= picker.scrubber.getWidth());
        // Zip sorts under "Z", the last section, which lies past the first page.
        assertTrue(picker.pagedView.currentPage > 0);
        assertTrue(appCell(picker.pagedView.getChildAt(picker.pagedView.currentPage), "Zip") != null);
        // A touch on "#" turns back to the first page, which holds 2048; the indicator stays on screen.
        touchStrip(picker, android.view.MotionEvent.ACTION_DOWN, drawn[0]);
        assertEquals("#", String.valueOf(picker.scrubberIndicator.getText()));
        assertTrue(indicator.getX() >= 0);
        assertEquals(0, picker.pagedView.currentPage);
        assertTrue(appCell(picker.pagedView.getChildAt(0), "2048") != null);
    }

    @Test
    public void aLetterOfTheStripOverAListTurnsTheListToItsFirstAppTheFirstLetterToo() {
        // A bare activity hosts a plain list, so the scrubber is tested apart from the picker.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Sixty rows of 100 px each are more than fit on screen, so a scroll to row 30
                // shows in the first visible position.
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 60;
            }
        });
        activity.setContentView(list);
        BaseRecyclerViewScrubber scrubber = new BaseRecyclerViewScrubber(activity, null);
        // "A" maps to row 0 and "M" to row 30; refresh runs only after letters and positions are
        // both set.
        scrubber.letters = new String[] {"A", "M"};
        scrubber.letterPositions = new HashMap<>();
        scrubber.letterPositions.put("A", 0);
        scrubber.letterPositions.put("M", 30);
        scrubber.refresh();
        scrubber.setRecycler(list);
        // A message's arg1 is the letter's index: 1 picks "M", whose first row is 30.
        DispatchHandler strip = new DispatchHandler(0, scrubber);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();

        strip.sendMessage(strip.obtainMessage(1000, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Row 30 is on screen and the list has left its top.
        assertTrue(rows.findFirstVisibleItemPosition() <= 30 && rows.findLastVisibleItemPosition() >= 30);
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        // "A", whose first app is the list's first row.
        strip.sendMessage(strip.obtainMessage(1000, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.findFirstVisibleItemPosition());
    }

    @Test
    public void theFirstUseOfTheSuperFolderToolIntroducesItThenOpensThePicker() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        Launcher launcher = EditModeTest.startInEditMode();
        EditModePagedView strip = launcher.findViewById(R.id.edit_mode_paged_view);
        EditModeTest.stripEntry(strip, launcher.getString(2131952169)).performClick();
        // With the intro not yet seen, the first tap only shows a dialog and starts nothing.
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the positive button posted, the start of the picker.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectAppsActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Once introduced, the tool opens the picker at once.
        EditModeTest.stripEntry(strip, launcher.getString(2131952169)).performClick();
        assertEquals(SelectAppsActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void cancelHandsBackThePickingThePickerOpenedWith() throws Exception {
        SelectAppsActivity picker = openPicker(superFolderRequest(startInEditMode()));
        appCell(picker.findViewById(com.welrovan.select.R.id.pagedView), "Camera").performClick();
        // Cancel finishes the picker with a selection list that is empty, as the tool opened it.
        picker.findViewById(com.welrovan.select.R.id.select_cancel).performClick();
        assertTrue(picker.isFinishing());
        // The tool opened it with no app picked: the tap on Camera is dropped.
        assertEquals(0, ((java.util.List<?>) shadowOf(picker).getResultIntent()
                .getSerializableExtra("extra_selected")).size());
    }

    @Test
    public void dockPhoneWithoutItsAppListsTheDialersAndTheChosenOneTakesItsPlace() throws Exception {
        // The layout's dialer is missing; another app dials.
        Context context = RuntimeEnvironment.getApplication();
        // Every standard app but the layout's dialer is installed, then another app answers
        // ACTION_DIAL, so the dock's phone shortcut has no target.
        TestApps.install(context, Arrays.stream(TestApps.APPS)
                .filter(app -> !app[0].equals("com.android.dialer")).toArray(String[][]::new));
        TestApps.install(context, new String[][] {{"com.example.dialer", "com.example.dialer.Dial", "Dialer"}});
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new android.content.ComponentName("com.example.dialer", "com.example.dialer.Dial"),
                new android.content.IntentFilter(Intent.ACTION_DIAL));
        Launcher launcher = LauncherTest.startHome();

        // Cell 0,0 of the dock's first page holds the phone shortcut.
        View phone = launcher.getHotseat().getLayoutByPageId(0).getShortcutsAndWidgets().getChildAt(0, 0);
        phone.performClick();
        DragLayer layer = launcher.getDragLayer();
        // The chooser is the last child added to the drag layer.
        com.model.creative.launcher.dialog.ChooseAppsLayout list =
                (com.model.creative.launcher.dialog.ChooseAppsLayout) layer.getChildAt(layer.getChildCount() - 1);
        android.widget.ListView items = list.findViewById(R.id.items_list);
        // Only one installed app answers the dial action, so the list holds a single entry.
        assertEquals(1, items.getAdapter().getCount());

        // With the switch on, the app picked starts and takes the shortcut's place in the dock.
        list.findViewById(R.id.switch_rl).performClick();
        // Clicking the only entry, with the switch on, starts that app and replaces the shortcut.
        items.performItemClick(null, 0, 0);
        // Waits for the dock's database write before its row is read.
        FolderTest.flushDb();
        assertEquals("com.example.dialer", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getPackageName());
        // The chooser has removed itself from the drag layer.
        assertNull(list.getParent());
        // The dock's first row now names Dialer at cell 0,0.
        assertEquals("Dialer|0,0", FolderTest.rowsIn(LauncherSettings.Favorites.CONTAINER_HOTSEAT).get(0));
    }
}
