/*
 * Seeds a bound system widget straight into the favorites table and starts the launcher so it
 * loads that row. The test then opens the resize frame from the widget's long-press menu and drags
 * the frame's right edge one cell to the right with synthetic touch events. Both the view's layout
 * params and the stored row are checked afterwards. The first startHome only brings the launcher
 * up before the provider is bound and the row inserted; the second one is what loads the row.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resize: a system widget on the desktop is resized through its long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class WidgetResizeTest {
    /**
     * Ties the shadow binding to the row's appWidgetId column, so the loaded row finds its bound
     * provider.
     */
    private static final int WIDGET_ID = 7;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestApps.install(context);
    }

    @Test
    public void resizeFrameDraggedOneCellWiderStoresTheNewSpan() throws Exception {
        // A 2x1 clock widget of another app, bound and stored on the first page's bottom row.
        LauncherTest.startHome();
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("com.android.deskclock", "com.android.deskclock.ClockWidget");
        provider.label = "Clock";
        provider.minWidth = 100;
        provider.minHeight = 40;
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(WIDGET_ID, provider);
        ContentValues row = new ContentValues();
        // A fixed _id lets the test query the same row after the resize; `id` below repeats this
        // value.
        row.put("_id", 900);
        row.put("itemType", LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET);
        row.put("container", LauncherSettings.Favorites.CONTAINER_DESKTOP);
        // Screen 1 is the id later passed to getScreenWithId.
        row.put("screen", 1);
        row.put("cellX", 0);
        row.put("cellY", 3);
        row.put("spanX", 2);
        row.put("spanY", 1);
        row.put("appWidgetId", WIDGET_ID);
        row.put("appWidgetProvider", provider.provider.flattenToString());
        context.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, row);
        long id = 900;

        Launcher launcher = LauncherTest.startHome();
        CellLayout page = launcher.getWorkspace().getScreenWithId(1);
        // Cell 0,3 matches the cellX and cellY stored in the row.
        View widget = page.getShortcutsAndWidgets().getChildAt(0, 3);
        assertTrue(widget instanceof LauncherAppWidgetHostView);

        // Long press, then "Resize" (104): a frame lies over the widget.
        QuickActionTest.longPress(launcher, widget).getContentView().findViewById(104).performClick();
        // A few frames, so the frame is laid out over the widget.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        DragLayer dragLayer = launcher.getDragLayer();
        AppWidgetResizeFrame frame = null;
        // Scans the drag layer's children; if more than one resize frame were present, the last
        // one would be kept.
        for (int i = 0; i < dragLayer.getChildCount(); i++) {
            if (dragLayer.getChildAt(i) instanceof AppWidgetResizeFrame) {
                frame = (AppWidgetResizeFrame) dragLayer.getChildAt(i);
            }
        }
        assertNotNull(frame);
        assertEquals(widget.getWidth(), frame.getWidth());

        // The user drags the frame's right edge one cell to the right.
        Rect bounds = new Rect();
        // Bounds are in drag-layer coordinates because the touch events go to the drag layer.
        dragLayer.getDescendantRectRelativeToSelf(widget, bounds);
        // Two pixels inside the right edge, so the down lands on the frame's edge; the target is
        // one cell width further right, with a midway move before the up.
        float x = bounds.right - 2;
        float y = bounds.centerY();
        float to = x + page.getCellWidth();
        long t = SystemClock.uptimeMillis();
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x + to) / 2, y, 0));
        dragLayer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // The horizontal span grows from 2 to 3 as soon as the touch sequence is handled.
        assertEquals(3, ((CellLayout.LayoutParams) widget.getLayoutParams()).cellHSpan);
        FolderTest.flushDb();
        try (Cursor c = context.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI,
                new String[]{"spanX", "spanY", "cellX", "cellY"}, "_id=?", new String[]{String.valueOf(id)}, null)) {
            assertTrue(c.moveToFirst());
            // Stored as 3x1 at the same 0,3 cell: only the width changed.
            assertEquals(3, c.getInt(0));
            assertEquals(1, c.getInt(1));
            assertEquals(0, c.getInt(2));
            assertEquals(3, c.getInt(3));
        }
    }
}
