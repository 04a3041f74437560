/*
 * Starts the Compose photo crop screen with a photo and a mask written as PNG files to the cache
 * directory, and checks either the cut result or that the screen closes at once without a mask.
 * Buttons are pressed through the semantics tree instead of by touch: tap walks every semantics
 * node, takes the first whose first text matches and that has a click action, and invokes that
 * action. The cut picture comes back as a file URI in the activity's result intent and is decoded
 * to check its size and pixels.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.welrovan.photocrop.PhotoCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** The Compose photo crop screen: the photo cut to the mask, or closed when an input is missing. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCropTest {

    /**
     * Writes the bitmap as lossless PNG under the given name, replacing any earlier file of that
     * name; try-with-resources closes the stream before anything reads the file.
     */
    private static File png(String name, Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Intent cropIntent(File photo, File mask) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCropActivity.class);
        // The photo goes as a one-item list of URIs under the key the crop screen reads;
        // putParcelableArrayListExtra needs an ArrayList.
        intent.putParcelableArrayListExtra("is_select_images_uri", new ArrayList<>(Collections.singletonList(Uri.fromFile(photo))));
        // A null mask leaves the extra out entirely, the case the second test covers.
        if (mask != null) {
            intent.putExtra("mask_file", mask.getAbsolutePath());
        }
        return intent;
    }

    /** Taps the Compose button that shows this text. */
    private static void tap(Activity activity, String text) {
        // The content frame's first child is the Compose host and its first child the root that
        // exposes the semantics owner; this path depends on how the activity sets its content.
        ViewGroup compose = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RootForTest root = (RootForTest) compose.getChildAt(0);
        List<SemanticsNode> nodes = SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // Only each node's first text is compared and the first match wins; with no match the
            // test fails, naming the button's text.
            if (texts != null && click != null && texts.get(0).getText().equals(text)) {
                click.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void doneCutsThePhotoToTheMask() throws Exception {
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The mask's left half is opaque, its right half clear.
        Bitmap mask = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        // Columns 0 to 19 become opaque; columns 20 to 39 keep the transparent pixels a new
        // ARGB_8888 bitmap starts with.
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                mask.setPixel(x, y, Color.BLACK);
            }
        }
        // The mask is 40 by 20 while the photo is 100 by 100; the asserts show the result takes
        // the mask's size.
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class,
                cropIntent(png("photo.png", red), png("mask.png", mask))).setup().get();
        // Gives the screen 500 ms of main-thread time to load photo and mask before Done is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The button shows the platform's OK string, so its text is looked up rather than written
        // out.
        tap(crop, crop.getString(android.R.string.ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Uri picture = shadowOf(crop).getResultIntent().getParcelableExtra("selected_crop_photo_path");
        Bitmap cut = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(40, cut.getWidth());
        assertEquals(20, cut.getHeight());
        // Pixel 5,10 lies in the mask's opaque left half and keeps the photo's red; 35,10 lies in
        // the clear right half, so its alpha is 0.
        assertEquals(Color.RED, cut.getPixel(5, 10));
        assertEquals(0, Color.alpha(cut.getPixel(35, 10)));
    }

    @Test
    public void withoutAMaskTheScreenClosesAtOnce() throws Exception {
        // The bitmap's content does not matter here; only the missing mask is under test.
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        PhotoCropActivity crop = Robolectric.buildActivity(PhotoCropActivity.class,
                cropIntent(png("photo.png", red), null)).setup().get();
        // Finishing has already been requested by the end of setup, before any idling of the main
        // looper.
        assertTrue(crop.isFinishing());
    }
}
