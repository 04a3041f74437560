package unnamed;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** Hears the edge light screen's style list: the chosen style becomes the band's border type. */
public final class CropPhotoCallback {
    public final RGBLightGLSettingActivity activity;

    public CropPhotoCallback(RGBLightGLSettingActivity activity) {
        this.activity = activity;
    }

    public void onStyleSelected(int style) {
        this.activity.borderType = style;
        RGBLightGL.update(this.activity);
    }
}
