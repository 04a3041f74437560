package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The frame editor's photo pick (SwitchingHandler kind 9, done here while SwitchingHandler doesn't
 * compile whole): a picked photo goes to the crop screen with the mask of the slot that waits for
 * it, and the back picture of a frame of one photo; no photo drops the waiting slots.
 */
public final class FramePhotoPickedCallback implements ActivityResultCallback<Uri> {
    private final FrameEditActivity frameEditActivity;

    public FramePhotoPickedCallback(FrameEditActivity frameEditActivity) {
        this.frameEditActivity = frameEditActivity;
    }

    @Override
    public void onActivityResult(Uri uri) {
        FrameWidgetBean frameWidgetBean = frameEditActivity.getFrameWidgetBean();
        if (uri != null) {
            Intent intent = new Intent(frameEditActivity, NewCropPhotoActivity.class);
            intent.putParcelableArrayListExtra("is_select_images_uri", new ArrayList<>(Collections.singletonList(uri)));
            File file = FrameCropHolder.getFrameDir(frameEditActivity, frameWidgetBean);
            // The first mask is the default; a slot whose crop is Uri.EMPTY overrides it.
            String absolutePath = new File(file, String.valueOf(frameWidgetBean.getFrame_mask().get(0)) + ".png").getAbsolutePath();
            HashMap frame_item_crop = frameWidgetBean.getFrame_item_crop();
            Iterator it = frame_item_crop.keySet().iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                if (frame_item_crop.get(intValue) == Uri.EMPTY) {
                    absolutePath = new File(file, String.valueOf(frameWidgetBean.getFrame_mask().get(intValue)) + ".png").getAbsolutePath();
                }
            }
            intent.putExtra("mask_file", absolutePath);
            // A back image is passed only for single-size frames.
            if (frameWidgetBean.getSize().size() <= 1) {
                intent.putExtra("back_file", new File(file, StringFormatter.join(frameWidgetBean.getFrame_back(), ".png")).getAbsolutePath());
            }
            frameEditActivity.startActivityForResult(intent, 24317);
            return;
        }
        frameWidgetBean.getFrame_item_crop().values().removeIf(value -> value == Uri.EMPTY);
    }
}
