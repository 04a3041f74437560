package unnamed;

import android.net.Uri;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A callback that several screens hand on; the activity it is made with tells them apart. On the
 * edge light screen (RGBLightGLSettingActivity) it hears the style list: the chosen style becomes
 * the band's border type. On the frame crop screen (NewCropPhotoActivity) it hears the photo
 * picker: the photo picked is the one cropped.
 */
public final class CropPhotoCallback implements ImagePickListener {
    public final Object activity;

    public CropPhotoCallback(RGBLightGLSettingActivity activity) {
        this.activity = activity;
    }

    public CropPhotoCallback(NewCropPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(Uri uri) {
        if (uri != null) {
            ((NewCropPhotoActivity) this.activity).loadSelectedImage(new ArrayList<>(Collections.singletonList(uri)));
        }
    }

    public void onStyleSelected(int style) {
        RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.activity;
        activity.borderType = style;
        RGBLightGL.update(activity);
    }
}
