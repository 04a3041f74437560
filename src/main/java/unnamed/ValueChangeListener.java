package unnamed;

import android.widget.SeekBar;

import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;

/**
 * A slider of the edge light's settings; kind picks the value: 0 the notch's height, 1 its bottom
 * corners' radius, 2 the top corners' radius, 3 the band's width, 4 the notch's top width.
 */
public final class ValueChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final RGBLightGLSettingActivity activity;
    public final int kind;

    public ValueChangeListener(RGBLightGLSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                this.activity.notchHeight = progress;
                break;
            case 1:
                this.activity.notchBottomRadius = progress;
                break;
            case 2:
                this.activity.topRadius = progress;
                break;
            case 3:
                this.activity.borderWidth = progress;
                break;
            default:
                this.activity.notchTopWidth = progress;
                break;
        }
        RGBLightGL.update(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
