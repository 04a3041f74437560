/*
 * Tests the folder Edit action (105) with native graphics, so bitmaps can be compared pixel by
 * pixel. editAndTakeLauncherIcon opens the edit dialog, checks that it previews the folder's
 * current icon, then picks the first icon source so the dialog holds a different bitmap. The first
 * test discards one such edit and accepts another. Each time it compares FolderInfo's flags, the
 * bitmap shown on the icon and the icon blob in the folder's database row, then starts home again
 * to see the stored icon. The second test installs an icon pack, takes the second source, checks
 * the picker intent sent with request 16, feeds back a picked icon and expects it to be stored on
 * OK.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** "Edit" on a folder changes its icon (kept after a restart) or discards the change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderEditIconTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Looks the folder up anew on screen 1 at each call, so it also works on a launcher from a
     * later start.
     */
    private static FolderIcon folder(Launcher launcher) {
        return (FolderIcon) FolderTest.iconLabelled(launcher.getWorkspace().getScreenWithId(1), "Folder");
    }

    /**
     * The cast throws if the drawable is not a BitmapDrawable, so a wrong drawable type fails the
     * test.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Long press, Edit (105), then Change and the launcher itself as the icon's source. */
    private static AlertDialog editAndTakeLauncherIcon(Launcher launcher, FolderIcon icon) {
        // The popup's content holds a view with id 105; clicking it opens the edit dialog, which
        // becomes the latest dialog.
        QuickActionTest.longPress(launcher, icon).getContentView().findViewById(105).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageView editor = findImage(edit);
        // The dialog shows the folder's icon: its preview, of the preview's size.
        Bitmap preview = shown(icon.findViewById(R.id.celllayout_folder));
        assertEquals(preview.getWidth(), shown(editor).getWidth());
        assertEquals(preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2),
                shown(editor).getPixel(preview.getWidth() / 2, preview.getHeight() / 2));

        // The neutral button opens a second dialog listing icon sources, which then becomes the
        // latest dialog.
        edit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The edit dialog stays open behind the sources list once a source is picked.
        assertTrue(edit.isShowing());
        // sameAs compares size, config and pixels, so a difference shows the new source reached
        // the editor.
        assertFalse(shown(editor).sameAs(preview));
        return edit;
    }

    /**
     * Breadth-first search from the decor view that returns the first ImageView holding a
     * BitmapDrawable, or null if there is none; ImageViews with other drawables are skipped.
     */
    private static ImageView findImage(AlertDialog dialog) {
        android.view.View v = dialog.getWindow().getDecorView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(v);
        while (!views.isEmpty()) {
            v = views.poll();
            if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
                return (ImageView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** The icon column of the folder's row when it holds the folder's own icon (iconType 1), else null. */
    private static Bitmap storedIcon(long id) throws InterruptedException {
        // The flush comes first so the query sees the latest write to the row.
        FolderTest.flushDb();
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                LauncherSettings.Favorites.getContentUri(id), null, null, null, null);
        try {
            assertTrue(c.moveToFirst());
            byte[] data = c.getBlob(c.getColumnIndexOrThrow("icon"));
            // A row whose iconType is not 1, or that has no blob, counts as having no icon of its
            // own and gives null.
            return c.getInt(c.getColumnIndexOrThrow("iconType")) != 1 || data == null ? null
                    : BitmapFactory.decodeByteArray(data, 0, data.length);
        } finally {
            // finally closes the cursor even when an assert throws.
            c.close();
        }
    }

    @Test
    public void discardKeepsTheFolderIconAndOkStoresTheNewOneForTheNextStart() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = folder(launcher);
        long id = icon.getFolderInfo().id;
        // Held so the discard path can be checked by identity against this exact bitmap.
        Bitmap before = shown(icon.findViewById(R.id.celllayout_folder));

        // Discard: the folder keeps its preview, nothing is stored.
        AlertDialog edit = editAndTakeLauncherIcon(launcher, icon);
        edit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isShowing());
        assertFalse(icon.getFolderInfo().customIcon);
        // assertSame checks identity, so the icon must show the very bitmap object it showed
        // before the edit.
        assertSame(before, shown(icon.findViewById(R.id.celllayout_folder)));
        // Null here means the row has no iconType 1 blob.
        assertEquals(null, storedIcon(id));

        // OK: the folder shows the new icon and its row keeps it.
        edit = editAndTakeLauncherIcon(launcher, icon);
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap custom = icon.getFolderInfo().bitmapIcon;
        assertTrue(icon.getFolderInfo().customIcon);
        // bitmapIcon is the object the icon view now shows, checked by identity.
        assertSame(custom, shown(icon.findViewById(R.id.celllayout_folder)));
        Bitmap stored = storedIcon(id);
        assertNotNull(stored);
        // The stored blob decodes into a new bitmap, so it is compared by pixels with sameAs
        // rather than by identity.
        assertTrue(stored.sameAs(custom));

        // After a restart the folder shows it again.
        FolderIcon again = folder(LauncherTest.startHome());
        // A different FolderIcon shows the launcher was rebuilt rather than the old view being
        // reused.
        assertNotSame(icon, again);
        assertTrue(again.getFolderInfo().customIcon);
        assertTrue(shown(again.findViewById(R.id.celllayout_folder)).sameAs(stored));
    }

    @Test
    public void anIconPackIconPickedForResult16BecomesTheFolderIcon() throws Exception {
        // The pack is installed before home starts, so it appears as a second source in the list.
        IconEditTest.installIconPack(RuntimeEnvironment.getApplication());
        Launcher launcher = LauncherTest.startHome();
        FolderIcon icon = folder(launcher);
        QuickActionTest.longPress(launcher, icon).getContentView().findViewById(105).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        edit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Two sources: row 0 for the launcher and row 1 for the pack picked below.
        assertEquals(2, sources.getCount());
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);

        // Picking the pack starts its picker for a result instead of changing the icon straight
        // away.
        ShadowActivity.IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(16, started.requestCode);
        assertEquals("com.welrovan.editlib.ChangeIconSelectActivity", started.intent.getComponent().getClassName());
        assertEquals("com.example.iconpack", started.intent.getStringExtra("package_name"));
        assertEquals("Pack", started.intent.getStringExtra("app_name"));

        // The red icon picked: the edit shows it again, and OK gives it to the folder.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, IconEditTest.pickIcon(started.intent, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isShowing());
        Bitmap picked = shown(findImage(edit));
        assertEquals(Color.RED, picked.getPixel(picked.getWidth() / 2, picked.getHeight() / 2));
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(icon.getFolderInfo().customIcon);
        // The stored icon is compared by pixels with the bitmap the edit dialog showed when OK was
        // pressed.
        assertTrue(storedIcon(icon.getFolderInfo().id).sameAs(picked));
    }
}
