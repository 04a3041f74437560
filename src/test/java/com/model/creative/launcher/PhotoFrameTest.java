/*
 * Walks the frame widget's edit path end to end, with frames served from a local ResourceServer
 * and NATIVE graphics so bitmaps carry real pixels for the checks at the end. The test places the
 * widget, opens the editor from the long-press menu, feeds a green photo in as the picker's
 * result, runs the crop screen and hands its result back to the editor, then saves. Each started
 * activity is built by hand from the intent the shadow recorded, and results are returned with
 * receiveResult, so the steps must follow the order in which the real screens open.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.lib.request.Request;
import com.lib.request.ResourceServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FrameWidget;

/** A photo cropped to a served frame's mask in the frame editor shows on the frame widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFrameTest {
    private ResourceServer server;

    @Before
    public void setUp() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication());
        // The property is set before the launcher starts so served frames come from this server;
        // tearDown clears it and stops the server.
        this.server = ResourceServer.start();
        System.setProperty(Request.SERVER_PROPERTY, this.server.address());
    }

    @After
    public void tearDown() {
        System.clearProperty(Request.SERVER_PROPERTY);
        this.server.stop();
    }

    @Test
    public void aPhotoCroppedToTheFrameShowsOnTheFrameWidget() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        View placed = FreeStyleEditTest.placeWidget(launcher, "com.model.creative.launcher.widget.GalleryPhotoWidgets$PhotoWallWidget", 0, 3, 2);
        FrameWidget widget = (FrameWidget) Workspace.getWidgetContentView(placed);

        // Edit opens the frame editor, which lists the served frames and shows the first one.
        QuickActionTest.longPress(launcher, placed).getContentView().findViewById(105).performClick();
        // The editor is built from the intent the launcher last started, so it receives whatever
        // extras the edit action put in it.
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The served frames load asynchronously; the wait ends once the frame's back image has a
        // drawable, and by then the loading view must be gone.
        SuperFolderConfigTest.waitFor(() -> editor.getWidget().backView.getDrawable() != null);
        assertEquals(View.GONE, editor.getBinding().loadingView.getVisibility());
        // Frame17 is the frame the editor shows first from the served list.
        assertEquals("Frame17", editor.getFrameWidgetBean().getFrame_name());

        // A tap on the photo picks one, which the crop screen cuts to the frame's mask.
        editor.getWidget().singleImageView.performClick();
        // The tap starts the image picker for a result; the shadow records the intent instead of
        // launching anything.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        // The photo is written under the editor's external files directory and handed back as a
        // file URI, as a picker result would be.
        File photo = new File(editor.getExternalFilesDir(null), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap green = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            green.eraseColor(Color.GREEN);
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the pick to the editor with the same request intent makes it start the crop
        // screen, recorded next.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        NewCropPhotoActivity cropper = Robolectric.buildActivity(NewCropPhotoActivity.class, crop.intent).setup().get();
        // Lets the crop screen finish loading its photo on the main thread before its buttons are
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom button picks another photo, the crop screen staying open.
        cropper.findViewById(R.id.zoom_reset).performClick();
        // The crop screen starts another picker itself and stays open, so a second pick does not
        // lose the crop.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(cropper).getNextStartedActivityForResult().intent.getAction());
        assertFalse(cropper.isFinishing());
        // Save finishes the crop screen; its result code and intent are then handed to the editor
        // exactly as recorded.
        cropper.findViewById(R.id.tv_save).performClick();
        assertTrue(cropper.isFinishing());
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // Save keeps the framed photo for the widget, which shows it when the home screen is back.
        editor.getBinding().actionButton.performClick();
        // The editor finishes asynchronously after the save, so the test waits for isFinishing.
        SuperFolderConfigTest.waitFor(editor::isFinishing);
        View home = launcher.getWindow().getDecorView();
        // Turning the home window's visibility off and on stands in for returning to the home
        // screen, which makes the widget show its saved photo.
        home.dispatchWindowVisibilityChanged(View.INVISIBLE);
        home.dispatchWindowVisibilityChanged(View.VISIBLE);
        Bitmap shown = ((BitmapDrawable) widget.photoView.getDrawable()).getBitmap();
        // The frame's border round the photo.
        assertEquals(0xff8d6e63, shown.getPixel(1, 1));
        // The centre pixel is the picked photo's green, so the photo fills the frame's middle.
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
