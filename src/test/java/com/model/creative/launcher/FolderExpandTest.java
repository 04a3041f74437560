/*
 * Checks the expanded look of the folder labelled "Folder". expandFolder(0) replaces its preview
 * with a layout listing its apps, a tap on the first app starts that app's component, and a long
 * press begins a drag that the test then cancels. After a database flush, a new home still shows
 * the folder expanded with style 0. collapseFolder removes the layout and brings back the preview,
 * and that too holds over a new start.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Expanded look: a folder shows its apps on the home screen, kept over a restart. */
@RunWith(RobolectricTestRunner.class)
public class FolderExpandTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Measures and lays out the view at exactly 600 by 1200 pixels so the RecyclerView creates
     * rows; without a layout pass getChildCount would stay at 0.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 600, 1200);
    }

    @Test
    public void expandedFolderStartsItsAppsAndIsKeptUntilCollapsed() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
        FolderInfo info = icon.getFolderInfo();
        assertNull(icon.getExpandLayout());

        // What quick action 121 runs (Workspace$25$8.onActionClick).
        icon.expandFolder(0);
        FolderExpandLayout expand = icon.getExpandLayout();
        assertEquals(View.VISIBLE, expand.getVisibility());
        // The title view is hidden in expand style 0.
        assertEquals(View.GONE, expand.getTitleView().getVisibility());
        RecyclerView apps = expand.getRecyclerView();
        layOut(expand);
        // The child count equals the folder's item count, so every item got a row at this size.
        assertEquals(info.contents.size(), apps.getChildCount());

        // A tap on an app starts it (Hotseat$2 kind 3).
        View first = apps.getChildAt(0);
        // Down and up at (5, 5), 50 ms apart, form a tap; idling the looper lets the posted click
        // run.
        long now = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(info.contents.get(0).intent.getComponent(), started.getComponent());

        // A long press picks the folder up (LauncherLongClickListener kind 1).
        assertTrue(!first.performLongClick());
        assertTrue(launcher.getDragController().isDragging());
        // Cancelled so the drag does not carry over into the restart below.
        launcher.getDragController().cancelDrag();

        // The flush comes before the new start so the expanded state is in the database it loads.
        FolderTest.flushDb();
        Launcher again = LauncherTest.startHome();
        FolderIcon kept = (FolderIcon) FolderTest.iconLabelled(again.getWorkspace().getScreenWithId(1), "Folder");
        assertNotNull(kept.getExpandLayout());
        assertEquals(0, kept.getFolderInfo().expandStyle);

        // Quick action 123 collapses it back to the preview, also after a restart.
        kept.collapseFolder();
        assertNull(kept.getExpandLayout());
        assertEquals(View.VISIBLE, kept.findViewById(R.id.celllayout_folder).getVisibility());
        // No flush is done here before the third start, yet the collapse must already be visible.
        FolderIcon collapsed = (FolderIcon) FolderTest.iconLabelled(LauncherTest.startHome().getWorkspace().getScreenWithId(1), "Folder");
        assertNull(collapsed.getExpandLayout());
    }
}
