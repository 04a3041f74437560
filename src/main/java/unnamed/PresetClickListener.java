package unnamed;

import android.view.View;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/** A gradient chip of the edge light's screen (kind 3): its colours become the light's. */
public final class PresetClickListener implements View.OnClickListener {
    public final int kind;
    public final RGBLightGLSettingActivity activity;
    public final int[] colors;

    public PresetClickListener(int kind, RGBLightGLSettingActivity activity, int[] colors) {
        this.kind = kind;
        this.activity = activity;
        this.colors = colors;
    }

    @Override
    public void onClick(View view) {
        this.activity.colors = this.colors.clone();
        this.activity.populateColorGrid();
        RGBLightGL.update(this.activity);
    }
}
