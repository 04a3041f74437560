package unnamed;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A callback that several screens hand on; the activity it is made with tells them apart. On the
 * edge light screen (RGBLightGLSettingActivity) it hears the style list: the chosen style becomes
 * the band's border type.
 */
public final class CropPhotoCallback {
    public final Object activity;

    public CropPhotoCallback(RGBLightGLSettingActivity activity) {
        this.activity = activity;
    }

    public void onStyleSelected(int style) {
        RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.activity;
        activity.borderType = style;
        RGBLightGL.update(activity);
    }
}
