/*
 * Covers three photo views. The photo widget, added by setting the widget store's apply value and
 * idling, opens the system picker when empty, shows the picked photo after its refresh, keeps its
 * path in a preference and opens it in a viewer through the file provider. The gallery widget
 * reads the phone's images from MediaProvider, a stub registered under the media store's authority
 * that always returns one row and one file. The last test checks that the rounded image view reads
 * its radius attribute.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.welrovan.theme.store.util.RoundRectImageView;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import unnamed.MultiHolder;
import unnamed.GalleryWidget;
import unnamed.OsGalleryView;

/** The photo widget shows the photos picked for it, and a tap opens the one shown; the gallery widget the phone's photos. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWidgetTest {

    @Test
    public void photosPickedForTheAddedPhotoWidgetShowOnIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        GalleryWidget widget = null;
        try {
            // The widget store's Add (the edit list offers no photo widget in this build).
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(
                    new WidgetApplyInfo("gallery", "GalleryPhotoWidgets$OSPhotoWidgetImpl", null, 2, 2));
            // Setting the value asks the launcher to add the named widget at 2 by 2; idling lets
            // the observer place it before the value is reset.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The value is reset in finally so it cannot add the widget again for a later observer
            // or test.
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        }
        // Every page and every child is scanned, and the last GalleryWidget found is kept; a null
        // here means the widget was never placed.
        for (int p = 0; p < launcher.mWorkspace.getChildCount(); p++) {
            ViewGroup page = ((CellLayout) launcher.mWorkspace.getChildAt(p)).getShortcutsAndWidgets();
            for (int i = 0; i < page.getChildCount(); i++) {
                if (Workspace.getWidgetContentView(page.getChildAt(i)) instanceof GalleryWidget) {
                    widget = (GalleryWidget) Workspace.getWidgetContentView(page.getChildAt(i));
                }
            }
        }
        assertNotNull(widget);

        // A tap with no photos opens the system photo picker; a photo of the device is picked.
        widget.photoView.performClick();
        // With no photos picked yet, the tap starts the system photo picker for a result.
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        File photo = new File(launcher.getExternalFilesDir(null), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file URI is handed back as the picker's result; the widget shows it only at its next
        // refresh.
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The next refresh shows it, with its name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Eleven seconds of main-thread time let the refresh run; the photo is the 40-pixel-wide
        // PNG and its title the file name without its extension.
        assertTrue(widget.photoView.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) widget.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals("beach", widget.titleText.getText().toString());
        // The picked path is kept in the string set pref_gallery_content_uri_0, so the pick
        // survives the view.
        assertTrue(launcher.getSharedPrefs().getStringSet("pref_gallery_content_uri_0", null).contains(photo.getPath()));

        // A tap on the shown photo opens it in a photo viewer, through the launcher's file provider.
        widget.photoView.performClick();
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The view intent points at the launcher's file provider authority instead of at the raw
        // file path.
        assertEquals("com.model.creative.launcher.fileprovider", view.getData().getAuthority());
    }

    /** The phone's media provider with one image, the file the test puts there. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Static so the test can set the file before Robolectric creates the provider; every query
         * and open reads it.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the query, one row comes back with id 7, the file's name and a fixed
            // date_added in seconds; the gallery's title is drawn from this name.
            MatrixCursor images = new MatrixCursor(new String[]{"_id", "_display_name", "date_added"});
            images.addRow(new Object[]{7L, file.getName(), 1700000000L});
            return images;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same file read-only, so the image shown is always the test's
            // file.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report no rows
            // touched.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theGalleryWidgetShowsThePhonesPhotos() throws Exception {
        // The file lives in the cache directory and is written before the provider is registered,
        // so the first query already finds it.
        MediaProvider.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "harbour.png");
        try (FileOutputStream out = new FileOutputStream(MediaProvider.file)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the stub under MediaStore's authority, so the launcher's media store queries
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Launcher launcher = LauncherTest.startHome();
        try {
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(
                    new WidgetApplyInfo("gallery", "GalleryPhotoWidgets$OSGalleryWidgetImpl", null, 2, 2));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            MultiHolder.LOCK.getStore().widgetApplyInfo.setValue(null);
        }
        OsGalleryView widget = null;
        for (int p = 0; p < launcher.mWorkspace.getChildCount(); p++) {
            ViewGroup page = ((CellLayout) launcher.mWorkspace.getChildAt(p)).getShortcutsAndWidgets();
            for (int i = 0; i < page.getChildCount(); i++) {
                if (Workspace.getWidgetContentView(page.getChildAt(i)) instanceof OsGalleryView) {
                    widget = (OsGalleryView) Workspace.getWidgetContentView(page.getChildAt(i));
                }
            }
        }
        assertNotNull(widget);

        // Two seconds of main-thread time let the gallery load and show its first image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 60 is the width of harbour.png, the only image the provider offers, and the title drops
        // its .png.
        assertEquals(60, ((BitmapDrawable) widget.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals("harbour", widget.titleText.getText().toString());
        // With an image found, the empty view stays hidden.
        assertEquals(View.GONE, widget.emptyView.getVisibility());
    }

    @Test
    public void roundedPhotoViewTakesTheCornerRadiusSetInItsLayout() {
        // The radius is given in pixels, so 20px yields exactly 20 with no density scaling.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.roundRadius, "20px").build();
        assertEquals(20, new RoundRectImageView(RuntimeEnvironment.getApplication(), attrs).radius);
    }
}
