/*
 * Drives WallpaperTask in its two forms under Robolectric: one sets a bitmap as wallpaper and
 * records its ids, the other unzips a theme archive into a folder and sends a broadcast when done.
 * Each test runs the task on the calling thread through an inline executor, then idles the main
 * looper so that results posted back to it are delivered before the assertions. The archive tests
 * build their zips in a fresh temporary directory. They cover an entry that points outside the
 * target, a target reached through a symbolic link, an unreadable archive, and an entry whose
 * compressed data is corrupted.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.NetworkWallpaperInfo;

import unnamed.ListenerRegistry;
import unnamed.WallpaperPreferences;
import unnamed.WallpaperSetCallback;
import unnamed.WallpaperSetFlow;
import unnamed.WallpaperTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** WallpaperTask sets a wallpaper where it is asked to, and unzips a theme archive. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTaskTest {

    @Test
    public void setsTheLockWallpaperOnlyAndKeepsItsId() {
        Context app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListenerRegistry persister = new ListenerRegistry(app);
        WallpaperSetFlow flow = new WallpaperSetFlow();
        // The flow is given the same preferences object the registry holds, so ids written while
        // the wallpaper is set can be read back from persister at the end.
        flow.preferences = persister.preferences;
        // A one-element array lets the lambda below record that the callback ran, since a lambda
        // can only capture effectively final locals.
        boolean[] told = new boolean[1];
        WallpaperSetCallback callback = new WallpaperSetCallback(flow, activity, () -> told[0] = true);
        // An 8x8 bitmap filled red gives the task a small, non-empty image to hand to the
        // wallpaper manager.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);

        // Runnable::run executes the task's work on the calling thread; with 1 as the destination
        // argument, the assertions expect only the lock wallpaper to be set.
        new WallpaperTask(persister, new NetworkWallpaperInfo(Uri.parse("http://host/w/red.png")),
                image, 1, callback).executeOnExecutor(Runnable::run, new Void[0]);
        // Idling the main looper runs whatever the task posted back to it, such as the callback
        // that sets told[0].
        shadowOf(Looper.getMainLooper()).idle();

        WallpaperManager manager = WallpaperManager.getInstance(app);
        // The manager's shadow keeps one bitmap per flag: the lock slot must be filled and the
        // system slot left empty.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The id store is reached through the WallpaperPreferences view of the registry's
        // preferences.
        SharedPreferences ids = (SharedPreferences) ((WallpaperPreferences) persister.preferences).idPrefs;
        // The stored lock id must equal the id the manager assigned; the default 0 is what the
        // lookup returns when nothing was written.
        assertEquals(manager.getWallpaperId(WallpaperManager.FLAG_LOCK), ids.getInt("lock_wallpaper_id", 0));
        // The remote id kept is the network wallpaper's URI string, unchanged.
        assertEquals("http://host/w/red.png", ids.getString("lock_wallpaper_remote_id", null));
        assertTrue(told[0]);
    }

    @Test
    public void unzipsAThemeArchiveAndSkipsEntriesOutsideIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File dir = Files.createTempDirectory("theme").toFile();
        File zip = new File(dir, "theme.zip");
        // try-with-resources closes the stream, which writes the zip's central directory before
        // the task reads the file.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("wallpaper/home.png"));
            out.write(new byte[] {1, 2, 3});
            // This entry name climbs one level above the target, so if honoured it would land at
            // dir/escape.txt.
            out.putNextEntry(new ZipEntry("../escape.txt"));
            out.write(new byte[] {4});
        }
        File target = new File(dir, "out");

        // The three-argument constructor takes the archive path and the output folder.
        new WallpaperTask(activity, zip.getPath(), target.getPath())
                .executeOnExecutor(Runnable::run, new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The 3 written bytes must appear under the target, with the entry's wallpaper folder
        // created.
        assertEquals(3, new File(target, "wallpaper/home.png").length());
        assertFalse(new File(dir, "escape.txt").exists());
        // Skipping the outside entry is not treated as a failure: the installed broadcast is still
        // sent.
        assertTrue(announcedInstalled(activity));
    }

    @Test
    public void unzipsIntoAnOutputFolderReachedThroughALink() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File dir = Files.createTempDirectory("theme").toFile();
        File zip = new File(dir, "theme.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("wallpaper/home.png"));
            out.write(new byte[] {1, 2, 3});
        }
        // link is a symbolic link back to dir, so link/out and dir/out name the same folder.
        File link = Files.createSymbolicLink(new File(dir, "link").toPath(), dir.toPath()).toFile();

        new WallpaperTask(activity, zip.getPath(), new File(link, "out").getPath())
                .executeOnExecutor(Runnable::run, new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The file is looked up at the real path dir/out, which shows entries were written even
        // though the target path passes through the link.
        assertEquals(3, new File(dir, "out/wallpaper/home.png").length());
    }

    /**
     * Broadcast action the task sends after a successful install; announcedInstalled compares it
     * with the action of each sent intent.
     */
    private static final String INSTALLED = "com.welrovan.themeaction_installed_theme";

    private static boolean announcedInstalled(Context context) {
        // Robolectric records every broadcast sent through the application; the loop returns true
        // at the first one with the installed action and false if none matches.
        for (Intent sent : shadowOf((Application) context.getApplicationContext()).getBroadcastIntents()) {
            if (INSTALLED.equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void archiveThatCannotBeOpenedIsNotAnnouncedAsInstalled() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File dir = Files.createTempDirectory("theme").toFile();
        File zip = new File(dir, "theme.zip");
        // Four arbitrary bytes carry no zip headers, so the file cannot be read as an archive.
        Files.write(zip.toPath(), new byte[] {1, 2, 3, 4});

        new WallpaperTask(activity, zip.getPath(), new File(dir, "out").getPath())
                .executeOnExecutor(Runnable::run, new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(announcedInstalled(activity));
    }

    @Test
    public void entryThatFailsToReadStopsTheExtractionUnannounced() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File dir = Files.createTempDirectory("theme").toFile();
        File zip = new File(dir, "theme.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("wallpaper/home.png"));
            // 1000 zero bytes compress into a deflated stream whose first block header is the byte
            // overwritten below.
            out.write(new byte[1000]);
            out.putNextEntry(new ZipEntry("wallpaper/lock.png"));
            out.write(new byte[] {1, 2, 3});
        }
        // The first entry's deflated data is damaged: its first block gets the reserved type.
        byte[] bytes = Files.readAllBytes(zip.toPath());
        // The first local file header is 30 fixed bytes followed by the name and the extra field,
        // whose lengths are little-endian shorts at offsets 26 and 28. For example, the
        // 18-character name with an empty extra field puts the data at offset 48.
        int data = 30 + (bytes[26] & 0xff) + ((bytes[27] & 0xff) << 8) + (bytes[28] & 0xff) + ((bytes[29] & 0xff) << 8);
        // In deflate the low bit is the final-block flag and the next two bits are the block type,
        // so 0xff yields type 3.
        bytes[data] = (byte) 0xff;
        Files.write(zip.toPath(), bytes);
        File target = new File(dir, "out");

        new WallpaperTask(activity, zip.getPath(), target.getPath())
                .executeOnExecutor(Runnable::run, new Void[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // The read error on the first entry means no installed broadcast is sent.
        assertFalse(announcedInstalled(activity));
        // Extraction stops at the failing entry, so the entry after it is never written.
        assertFalse(new File(target, "wallpaper/lock.png").exists());
    }
}
