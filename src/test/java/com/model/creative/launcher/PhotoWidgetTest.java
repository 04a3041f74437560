package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

import unnamed.CustomizationStore;
import unnamed.GalleryWidget;

/** Job 10.1: the photo widget shows the photos picked for it, and a tap opens the one shown. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWidgetTest {

    @Test
    public void photosPickedForTheAddedPhotoWidgetShowOnIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        GalleryWidget widget = null;
        try {
            // The widget store's Add (the edit list offers no photo widget in this build).
            CustomizationStore.INSTANCE.widgetApplyInfo.setValue(
                    new WidgetApplyInfo("gallery", "GalleryPhotoWidgets$OSPhotoWidgetImpl", null, 2, 2));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            CustomizationStore.INSTANCE.widgetApplyInfo.setValue(null);
        }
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
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        File photo = new File(launcher.getExternalFilesDir(null), "beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The next refresh shows it, with its name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(widget.photoView.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) widget.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals("beach", widget.titleText.getText().toString());
        assertTrue(launcher.getSharedPrefs().getStringSet("pref_gallery_content_uri_0", null).contains(photo.getPath()));

        // A tap on the shown photo opens it in a photo viewer, through the launcher's file provider.
        widget.photoView.performClick();
        Intent view = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        assertEquals("com.model.creative.launcher.fileprovider", view.getData().getAuthority());
    }
}
