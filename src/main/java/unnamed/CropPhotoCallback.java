package unnamed;

import android.net.Uri;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.welrovan.theme.store.MineTabActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A callback that several screens hand on; the activity it is made with tells them apart. On the
 * edge light screen (RGBLightGLSettingActivity) it hears the style list: the chosen style becomes
 * the band's border type. On the frame crop screen (NewCropPhotoActivity) it hears the photo
 * picker: the photo picked is the one cropped. On the older mine tab (MineTabActivity) it is the
 * live wallpaper tab's listener: a tap shows that page.
 */
public final class CropPhotoCallback implements ImagePickListener, WindowInsetsListener {
    public final Object activity;

    public CropPhotoCallback(RGBLightGLSettingActivity activity) {
        this.activity = activity;
    }

    public CropPhotoCallback(NewCropPhotoActivity activity) {
        this.activity = activity;
    }

    public CropPhotoCallback(MineTabActivity activity) {
        this.activity = activity;
    }

    /** The free-style settings screen's style, shown on its preview (DispatchRunnable kind 15). */
    public CropPhotoCallback(FreeStyleSettingActivity activity) {
        this.activity = activity;
    }

    /** The process lifecycle's listener of its first activities (ProcessLifecycleTracker.checker). */
    public CropPhotoCallback(ProcessLifecycleTracker tracker) {
        this.activity = tracker;
    }

    /** The video clipper's callback (TaskRunnable case 6). */
    public CropPhotoCallback(TaskRunnable task) {
        this.activity = task;
    }

    @Override
    public void onImagePicked(Uri uri) {
        if (uri != null) {
            ((NewCropPhotoActivity) this.activity).loadSelectedImage(new ArrayList<>(Collections.singletonList(uri)));
        }
    }

    @Override
    public void onComplete() {
        ((MineTabActivity) this.activity).selectPage(2);
    }

    public void onStyleSelected(int style) {
        RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.activity;
        activity.borderType = style;
        RGBLightGL.update(activity);
    }
}
