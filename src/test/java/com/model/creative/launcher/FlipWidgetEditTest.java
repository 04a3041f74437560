package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.model.creative.widget.clock.ClockView;
import com.model.creative.widget.flip.FlipWidgetView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MultiTypeHolder;

/** Quick action 108 on a flip widget: its slot configuration. */
@RunWith(RobolectricTestRunner.class)
public class FlipWidgetEditTest {

    @Before
    public void setUp() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** A system widget that can be picked for a slot, 1x1, named label. */
    private static void installWidget(Launcher launcher, String className, String label) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.widgets", className);
        info.providerInfo = new ActivityInfo();
        info.providerInfo.packageName = "com.example.widgets";
        info.providerInfo.name = className;
        info.providerInfo.nonLocalizedLabel = label;
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.minWidth = 1;
        info.minHeight = 1;
        AppWidgetManager manager = AppWidgetManager.getInstance(launcher);
        shadowOf(manager).addInstalledProvider(info);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
    }

    /** A small flip widget dropped at cell (0, 3) of the first page, as a built-in widget is. */
    private static View placeFlipWidget(Launcher launcher) {
        LauncherAppWidgetInfo info = CustomWidgetRegistry.getInstance()
                .findByClassName("com.model.creative.launcher.widget.GalleryPhotoWidgets$FlipWidgetSmall").getInfo();
        PendingAddKKWidgetInfo pending = new PendingAddKKWidgetInfo();
        pending.info = info;
        pending.spanX = 2;
        pending.spanY = 2;
        assertTrue(Workspace.addKKWidget(launcher.mWorkspace, info, pending, new int[]{0, 3}));
        // A layout pass, so the long press holds the widget where it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return QuickActionTest.icon(launcher, 0, 0, 3);
    }

    /** Long press and 108 on the flip widget; the sheet once its widget list has loaded. */
    private static FlipWidgetConfigBottomSheet openSheet(Launcher launcher, View widget) throws Exception {
        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(108).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet)
                launcher.getSupportFragmentManager().findFragmentByTag(FlipWidgetConfigBottomSheet.TAG);
        assertTrue(sheet.getDialog().isShowing());
        // The widget list is read on a worker thread, then shown on the main thread.
        View progress = sheet.getDialog().findViewById(R.id.widget_cfg_progress);
        for (int i = 0; i < 200 && progress.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        return sheet;
    }

    private static RecyclerView slotList(FlipWidgetConfigBottomSheet sheet) {
        RecyclerView list = sheet.getDialog().findViewById(R.id.widget_rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The add row, then the named widget in the widget list. */
    private static void addSlot(FlipWidgetConfigBottomSheet sheet, String label) {
        RecyclerView list = slotList(sheet);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.flip_widget_add_bg).performClick();
        ViewGroup container = sheet.getDialog().findViewById(R.id.flip_widget_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        ArrayList<View> rows = new ArrayList<>();
        container.findViewsWithText(rows, label, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Integer> storedAppWidgetIds(Launcher launcher, int flipWidgetId) {
        ArrayList<Integer> custom = new ArrayList<>();
        ArrayList<Integer> apps = new ArrayList<>();
        FlipWidgetView.loadWidgetIds(launcher, custom, apps, new ArrayList<>(), flipWidgetId);
        return apps;
    }

    /**
     * The flip widget on the page: long press, 108, and its slot sheet shows; a widget picked
     * with the add row becomes a slot, stored under the flip widget's item id, and the flip
     * widget on the page shows it.
     */
    @Test
    public void editOnAFlipWidgetShowsItsSlotsAndAnAddedSlotIsStored() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        installWidget(launcher, "ClockProvider", "World clock");
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(42);
        View widget = placeFlipWidget(launcher);
        FlipWidgetView flip = (FlipWidgetView) Workspace.getWidgetContentView(widget);
        int flipWidgetId = (int) ((ItemInfo) widget.getTag()).id;
        assertEquals(0, flip.getSlotViews().size());

        FlipWidgetConfigBottomSheet sheet = openSheet(launcher, widget);
        assertEquals(1, slotList(sheet).getAdapter().getItemCount());
        addSlot(sheet, "World clock");

        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.flip_widget_container).getVisibility());
        assertEquals(List.of(42), storedAppWidgetIds(launcher, flipWidgetId));
        RecyclerView list = slotList(sheet);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("World clock", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.widget_title)).getText().toString());
        assertEquals(1, flip.getSlotViews().size());
    }

    /**
     * A slot dragged above another swaps the stored order, and a new home screen's flip widget
     * reads its slots back in that order under its item id.
     */
    @Test
    public void aDraggedSlotOrderIsStoredAndReadBackAfterARestart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        installWidget(launcher, "ClockProvider", "World clock");
        installWidget(launcher, "NotesProvider", "Notes");
        View widget = placeFlipWidget(launcher);
        int flipWidgetId = (int) ((ItemInfo) widget.getTag()).id;
        FlipWidgetConfigBottomSheet sheet = openSheet(launcher, widget);
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(42);
        addSlot(sheet, "World clock");
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(43);
        addSlot(sheet, "Notes");
        assertEquals(List.of(42, 43), storedAppWidgetIds(launcher, flipWidgetId));

        RecyclerView list = slotList(sheet);
        assertTrue(new MultiTypeHolder(23, sheet).onItemMove(list.findViewHolderForAdapterPosition(1),
                list.findViewHolderForAdapterPosition(0)));
        assertEquals(List.of(43, 42), storedAppWidgetIds(launcher, flipWidgetId));

        Launcher again = LauncherTest.startHome();
        FlipWidgetView flip = (FlipWidgetView) Workspace.getWidgetContentView(QuickActionTest.icon(again, 0, 0, 3));
        assertEquals(2, flip.getSlotViews().size());
        assertEquals(43, ((android.appwidget.AppWidgetHostView) flip.getSlotViews().get(0)).getAppWidgetId());
    }

    /**
     * The slot list offers the launcher's own widgets too; a tap on the flip widget turns to its
     * next slot, after the last back to the first; a slot removed in the sheet is no longer
     * stored or shown.
     */
    @Test
    public void aBuiltinSlotATapFlipsAndARemovedSlotIsForgotten() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        installWidget(launcher, "NotesProvider", "Notes");
        View widget = placeFlipWidget(launcher);
        FlipWidgetView flip = (FlipWidgetView) Workspace.getWidgetContentView(widget);
        int flipWidgetId = (int) ((ItemInfo) widget.getTag()).id;
        FlipWidgetConfigBottomSheet sheet = openSheet(launcher, widget);
        addSlot(sheet, "Clock (2x2)");
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(43);
        addSlot(sheet, "Notes");
        assertTrue(flip.getSlotViews().get(0) instanceof ClockView);

        flip.performClick();
        assertEquals(1, flip.getCurrentSlot());
        assertEquals(View.VISIBLE, flip.getSlotViews().get(1).getVisibility());
        flip.performClick();
        assertEquals(0, flip.getCurrentSlot());

        slotList(sheet).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.widget_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(43), storedAppWidgetIds(launcher, flipWidgetId));
        assertEquals(1, flip.getSlotViews().size());
    }
}
